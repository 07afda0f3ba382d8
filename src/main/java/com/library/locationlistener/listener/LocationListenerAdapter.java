/*
 * Adapts LocationListenerCompat callbacks for one LocationEventListener. The three fields are set
 * once in the constructor. A single-location update hands them, with the location, to
 * dispatchLocation on the listener factory class. The provider, status, flush and batch callbacks
 * each pass this adapter and their own arguments straight to an m_2 method.
 */
package com.library.locationlistener.listener;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.m_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class LocationListenerAdapter implements LocationListenerCompat {
    public final LocationUpdateListenerKt$setLocationUpdateListener$3 updateCallback;
    public final LifecycleOwner lifecycleOwner;
    public final LocationEventListener locationListener;

    public LocationListenerAdapter(
        LocationUpdateListenerKt$setLocationUpdateListener$3 updateCallback,
        LifecycleOwner lifecycleOwner,
        LocationEventListener locationListener
    ) {
        this.updateCallback = updateCallback;
        this.lifecycleOwner = lifecycleOwner;
        this.locationListener = locationListener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // No argument is checked here; all four are passed on unchanged.
        LocationUpdateListenerKt$setLocationUpdateListener$3$LocationListenerFactory.dispatchLocation(updateCallback, lifecycleOwner, locationListener, location);
    }

    @Override
    public void onProviderEnabled(String provider) {
        m_2.d(this, provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        m_2.c(this, provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        m_2.e(this, provider, status, extras);
    }

    @Override
    public void onFlushComplete(int requestCode) {
        m_2.a(this, requestCode);
    }

    @Override
    public void onLocationChanged(List<Location> locations) {
        // Batched updates take this separate route through m_2 rather than going to
        // dispatchLocation.
        m_2.b(this, locations);
    }
}
