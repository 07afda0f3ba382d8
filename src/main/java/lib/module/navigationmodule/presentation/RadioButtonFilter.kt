/*
 * Predicate that accepts only views that are MaterialRadioButton instances, subclasses included.
 */
package lib.module.navigationmodule.presentation

import android.view.View
import com.google.android.material.radiobutton.MaterialRadioButton

internal object RadioButtonFilter : (View) -> Boolean {
    private fun isMaterialRadioButton(v: View) = v is MaterialRadioButton

    override fun invoke(v: View) = isMaterialRadioButton(v)
}
