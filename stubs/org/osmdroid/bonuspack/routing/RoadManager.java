/*
 * Stand-in for osmbonuspack's RoadManager (osmbonuspack is not served by Maven Central): the
 * members the app calls.
 */
package org.osmdroid.bonuspack.routing;

import android.graphics.Color;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import java.util.ArrayList;

public abstract class RoadManager {
    protected String mOptions = "";

    public abstract Road getRoad(ArrayList<GeoPoint> waypoints);

    /** Adds a "name=value" option to the requests. */
    public void addRequestOption(String requestOption) {
        mOptions += "&" + requestOption;
    }

    /** A line along the road: blue when the road is valid, red otherwise. */
    public static Polyline buildRoadOverlay(Road road) {
        Polyline roadOverlay = new Polyline();
        roadOverlay.getOutlinePaint().setColor(road.mStatus == Road.STATUS_OK ? 0x800000FF : Color.RED);
        roadOverlay.getOutlinePaint().setStrokeWidth(5.0f);
        roadOverlay.setPoints(road.mRouteHigh);
        return roadOverlay;
    }
}
