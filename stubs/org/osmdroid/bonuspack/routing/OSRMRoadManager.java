/*
 * Stand-in for osmbonuspack's OSRMRoadManager (osmbonuspack is not served by Maven Central, and no
 * routing server can be reached here): the members the app calls. It computes the road itself
 * from its waypoints: the length of each segment between them and its duration at the mean of
 * travel's speed.
 */
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class OSRMRoadManager extends RoadManager {
    public static final String MEAN_BY_CAR = "routed-car/route/v1/driving/";
    public static final String MEAN_BY_BIKE = "routed-bike/route/v1/driving/";
    public static final String MEAN_BY_FOOT = "routed-foot/route/v1/driving/";

    protected final Context mContext;
    protected final String mUserAgent;
    protected String mServiceUrl = "";
    protected String mMeanUrl = MEAN_BY_CAR;

    public OSRMRoadManager(Context context, String userAgent) {
        mContext = context;
        mUserAgent = userAgent;
    }

    /** Base URL of the routing service (unused here: the road is computed locally). */
    public void setService(String serviceUrl) {
        mServiceUrl = serviceUrl;
    }

    /** One of MEAN_BY_CAR, MEAN_BY_BIKE, MEAN_BY_FOOT. */
    public void setMean(String meanUrl) {
        mMeanUrl = meanUrl;
    }

    /** Average speed of the mean of travel in km/h. */
    protected double speedKmh() {
        if (MEAN_BY_FOOT.equals(mMeanUrl)) return 5.0;
        if (MEAN_BY_BIKE.equals(mMeanUrl)) return 15.0;
        return 50.0;
    }

    @Override
    public Road getRoad(ArrayList<GeoPoint> waypoints) {
        Road road = new Road(waypoints);
        road.mDuration = road.mLength / speedKmh() * 3600.0;
        return road;
    }
}
