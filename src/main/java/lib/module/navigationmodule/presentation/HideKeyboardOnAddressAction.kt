/*
 * Hides the soft keyboard from the location text field when a recent address is clicked, run
 * through withSafeContext.
 */
package lib.module.navigationmodule.presentation

import android.content.Context

internal class HideKeyboardOnAddressAction(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<Context, Unit> {
    override fun invoke(context: Context) {
        fragment.hideKeyboardFrom(context,fragment.binding.etTypeALocation)
    }
}
