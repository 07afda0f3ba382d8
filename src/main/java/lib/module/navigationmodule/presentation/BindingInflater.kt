/*
 * Function object that inflates the fragment's view binding from a LayoutInflater.
 */
package lib.module.navigationmodule.presentation

import android.view.LayoutInflater
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding

internal object BindingInflater :
  (LayoutInflater) -> NavigationModuleNavigationFragmentBinding {
  /**
   * Inflates without a parent view group.
   */
  override fun invoke(p1: LayoutInflater) =
    NavigationModuleNavigationFragmentBinding.inflate(p1)
}
