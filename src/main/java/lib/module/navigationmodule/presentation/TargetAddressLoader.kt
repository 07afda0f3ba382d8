/*
 * Gives the last drawn route's end point address as text. If the route, end point or address is
 * null, it gives "null".
 */
package lib.module.navigationmodule.presentation

internal class TargetAddressLoader(
    private val fragment: NavigationModuleNavigationFragment
) {
    suspend fun load(): String {
        val route = fragment.navigatorViewModel.lastDrawedRoute
        return route?.endPoint?.address.toString()
    }
}
