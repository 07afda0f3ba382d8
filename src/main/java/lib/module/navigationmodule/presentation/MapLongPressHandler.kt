/*
 * Centers the fragment's marker manager on a long-pressed point; a null point or a null marker
 * manager means no action.
 */
package lib.module.navigationmodule.presentation

import org.osmdroid.util.GeoPoint

internal class MapLongPressHandler(private val fragment: NavigationModuleNavigationFragment) :
    (GeoPoint?) -> Unit {
    override fun invoke(geoPoint: GeoPoint?) {
        if (geoPoint == null) return
        fragment.markerManager?.centerOn(geoPoint)
    }
}
