package lib.module.navigationmodule.presentation

import navigation.event.NavigationEvent

/**
 * Handles applying a navigator state.
 *
 * Usage: Create instance and invoke with the state to apply
 */
class NavigatorStateHandler(
    private val fragment: NavigationModuleNavigationFragment
) : (NavigationEvent) -> Unit {
    override fun invoke(state: NavigationEvent) {
        handleNavigatorState(state)
    }

    /**
     * Forwards the state unchanged; this handler adds no filtering or ordering of its own.
     */
    private fun handleNavigatorState(state: NavigationEvent) {
        val vm = fragment.navigatorViewModel
        vm.setNavigatiorState(state)
    }
}
