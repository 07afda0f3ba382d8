/*
 * Gives every fragment whose class is in the lib.module.navigationmodule package one fragment
 * component, which implements all six of that package's injector interfaces. HiltComponents finds
 * this object by name through its INSTANCE field. ActivityComponentImpl then asks each module in
 * turn, uses the first component returned, and falls back to a plain FragmentComponentImpl when
 * every module returns null.
 */
package app.di

import androidx.fragment.app.Fragment
import lib.module.navigationmodule.presentation.AddMoreMapDialogInjector
import lib.module.navigationmodule.presentation.CarParkDialogInjector
import lib.module.navigationmodule.presentation.NavigationFragmentInjector
import lib.module.navigationmodule.presentation.NavigationModuleAddMoreMapDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleCarParkDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleSearchHistoryDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleSearchLocationMapDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleTripSummaryFragment
import lib.module.navigationmodule.presentation.SearchHistoryDialogInjector
import lib.module.navigationmodule.presentation.SearchLocationMapDialogInjector
import lib.module.navigationmodule.presentation.TripSummaryInjector
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment

/**
 * The navigation module's part of the component tree: the injectors of its Hilt fragments that are in
 * the build (none has an injected field).
 */
object NavigationModule : HiltModule {
    /**
     * The check is a class-name prefix, so fragments of subpackages also get this component, even
     * ones that no injector names; returning null leaves the fragment to the next module.
     */
    override fun fragmentComponent(parent: ActivityComponentImpl, fragment: Fragment): FragmentComponentImpl? =
        if (fragment.javaClass.name.startsWith("lib.module.navigationmodule.")) NavigationFragmentComponent(parent, fragment) else null

    private class NavigationFragmentComponent(parent: ActivityComponentImpl, fragment: Fragment) :
        FragmentComponentImpl(parent, fragment), CarParkDialogInjector, NavigationFragmentInjector, TripSummaryInjector,
        SearchLocationMapDialogInjector, SearchHistoryDialogInjector, AddMoreMapDialogInjector {
        /**
         * Each inject does nothing, since none of these fragments has an injected field; one
         * component can serve all six because the overloads differ only by fragment type.
         */
        override fun inject(fragment: NavigationModuleCarParkDialogFragment) = Unit
        override fun inject(fragment: NavigationModuleNavigationFragment) = Unit
        override fun inject(fragment: NavigationModuleTripSummaryFragment) = Unit
        override fun inject(fragment: NavigationModuleSearchLocationMapDialogFragment) = Unit
        override fun inject(fragment: NavigationModuleSearchHistoryDialogFragment) = Unit
        override fun inject(fragment: NavigationModuleAddMoreMapDialogFragment) = Unit
    }
}
