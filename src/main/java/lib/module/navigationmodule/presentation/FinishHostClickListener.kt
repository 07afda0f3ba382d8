/*
 * Click handler that finishes the navigation fragment's host activity, ignoring which view was
 * clicked.
 */
package lib.module.navigationmodule.presentation

import android.view.View

internal class FinishHostClickListener(private val fragment: NavigationModuleNavigationFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().finish()
    }
}
