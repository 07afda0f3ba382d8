/*
 * Function object that takes a LinearLayout and leaves it untouched.
 */
package module.offlinemap.osmdroid.fragments

import android.widget.LinearLayout

object NoOpLayoutAction : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // No-op action
    }
}
