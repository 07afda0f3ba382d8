/*
 * Stores one interstitial's tag, frequency, counter and ad state, and sends them as a Firebase
 * Analytics menu_click event each time logInterstitialEvent is called. The four values are final
 * and set in the constructor, so every call on one instance reports the same payload.
 */
package com.helper.ads.library.core.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import appcontext.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.TuplesKt;

import tracking.EventTracker;

/**
 * Logs "menu_click" analytics events for interstitial ads.
 *
 * The event carries the frequency, frequency counter and ad state
 * for the given tag.
 */
public final class InterstitialEventTracker {

    public final String tag;
    public final long frequency;
    public final long frequencyCounter;
    public final String adState;

    public InterstitialEventTracker(
            String tag,
            long frequency,
            long frequencyCounter,
            String adState
    ) {
        this.tag = tag;
        this.frequency = frequency;
        this.frequencyCounter = frequencyCounter;
        this.adState = adState;
    }

    public void logInterstitialEvent() {
        FirebaseAnalytics analytics = EventTracker.getAnalytics(AppContextHolder.context);

        // is_premium, is_enable and is_ad_unit_valid are fixed here as false, true and true.
        // MenuClickTracker fixes them differently, and RemoteKeyTracker takes them as arguments.
        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "interstitial"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("frequency", frequency),
                TuplesKt.to("frequency_counter", frequencyCounter),
                TuplesKt.to("ad_state", adState),
                TuplesKt.to("is_premium", false),
                TuplesKt.to("is_enable", true),
                TuplesKt.to("is_ad_unit_valid", true)
        );

        analytics.logEvent("menu_click", params);
    }
}
