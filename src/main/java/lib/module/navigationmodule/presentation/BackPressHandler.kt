/*
 * Routes a back press to the action for the current navigation state.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.CoroutineScope

internal class BackPressHandler(private val fragment: NavigationModuleNavigationFragment) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Branches are tested in order, so an active navigation always gets the stop dialog even if a
    // route or point selection is also active. The exit dialog shows only when no other branch
    // matches.
    when {
      fragment.navigatorViewModel.isNavigationStarted() ->
        fragment.stopNavigationDialog.show()
      fragment.navigatorViewModel.isRouteShowing() -> fragment.binding?.btnBack?.performClick()
      fragment.navigatorViewModel.isSelectPoint() -> fragment.binding?.btnBack?.performClick()
      else -> fragment.exitDialog.show()
    }
  }
}
