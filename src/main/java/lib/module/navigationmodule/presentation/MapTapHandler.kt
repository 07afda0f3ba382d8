/*
 * Centers the marker manager on a tapped point, exactly like the long-press handler; null points
 * are ignored.
 */
package lib.module.navigationmodule.presentation

import org.osmdroid.util.GeoPoint

internal class MapTapHandler(private val fragment: NavigationModuleNavigationFragment) :
    (GeoPoint?) -> Unit {
    override fun invoke(geoPoint: GeoPoint?) {
        if (geoPoint == null) return
        fragment.markerManager?.centerOn(geoPoint)
    }
}
