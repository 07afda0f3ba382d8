/*
 * Stand-in for osmbonuspack's Road (osmbonuspack is not served by Maven Central): the members the
 * app reads. A road through waypoints: its points, length in km and duration in seconds.
 */
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class Road {
    public static final int STATUS_OK = 0;
    public static final int STATUS_TECHNICAL_ISSUE = 1;
    public static final int STATUS_INVALID = 2;

    public int mStatus;
    /** Length in kilometres. */
    public double mLength;
    /** Duration in seconds. */
    public double mDuration;
    public ArrayList<GeoPoint> mRouteHigh;

    public Road() {
        mStatus = STATUS_INVALID;
        mRouteHigh = new ArrayList<>();
    }

    /** A road through the waypoints in turn; its length sums the segments between them. */
    public Road(ArrayList<GeoPoint> waypoints) {
        this();
        mRouteHigh = new ArrayList<>(waypoints);
        for (int i = 1; i < waypoints.size(); i++) {
            mLength += waypoints.get(i - 1).distanceToAsDouble(waypoints.get(i)) / 1000.0;
        }
        mStatus = waypoints.size() < 2 ? STATUS_INVALID : STATUS_OK;
    }
}
