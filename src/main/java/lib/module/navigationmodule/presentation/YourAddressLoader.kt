/*
 * Gives the last drawn route's start point address as text. If the route, start point or address
 * is null, it gives "null".
 */
package lib.module.navigationmodule.presentation

internal class YourAddressLoader(
    private val fragment: NavigationModuleNavigationFragment
) {
    suspend fun load(): String {
        val route = fragment.navigatorViewModel.lastDrawedRoute
        return route?.startPoint?.address.toString()
    }
}
