package lib.module.navigationmodule.presentation

/**
 * Shows the route on the fragment.
 */
internal suspend fun showRouteCoroutine(fragment: NavigationModuleNavigationFragment) {
    // Delegates to the fragment; nothing suspends here.
    fragment.showRoute()
}
