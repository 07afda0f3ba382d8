/*
 * Inflates the search-location fragment's view binding from a LayoutInflater; the fragment's base
 * class is given this object as its binding factory.
 */
package lib.module.navigationmodule.presentation

import android.view.LayoutInflater
import lib.module.navigationmodule.databinding.NavigationModuleSearchLocationFragmentBinding

internal object BindingInflaterFunction : Function1<LayoutInflater, NavigationModuleSearchLocationFragmentBinding> {
    override fun invoke(p1: LayoutInflater) = NavigationModuleSearchLocationFragmentBinding.inflate(p1)
}
