/*
 * Shows a short toast with the str_no_any_item text and makes circleLayout2 visible in the
 * fragment's layout.
 */
package module.offlinemap.osmdroid.fragments

import android.view.View
import android.widget.Toast
import module.offlinemap.osmdroid.R

class NoItemToastCoroutine(private val fragment: OsmdroidFragment) {
    operator fun invoke() {
        Toast.makeText(fragment.context, fragment.getString(R.string.str_no_any_item), Toast.LENGTH_SHORT).show()
        fragment.binding.circleLayout2.visibility = View.VISIBLE
    }
}
