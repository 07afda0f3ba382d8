package com.helper.ads.library.core.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import appcontext.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.TuplesKt;

import tracking.EventTracker;

/**
 * Tracks tag-based remote key events for menu clicks.
 * Logs whether the ad unit is valid, the user is premium,
 * and whether the entry is enabled for the given tag.
 */
public final class RemoteKeyTracker {

    public final String tag;

    public RemoteKeyTracker(String tag) {
        this.tag = tag;
    }

    /**
     * ipScoreValid is nullable so that an unknown score can be told apart from false.
     */
    public void logRemoteKeyEvent(
            boolean isPremium,
            boolean isAdUnitValid,
            Boolean ipScoreValid,
            boolean isEnable
    ) {
        FirebaseAnalytics analytics = EventTracker.getAnalytics(AppContextHolder.context);

        Bundle bundle = BundleKt.bundleOf(
                TuplesKt.to("from", "remote_key"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_ad_unit_valid", isAdUnitValid),
                TuplesKt.to("is_premium", isPremium),
                TuplesKt.to("is_enable", isEnable)
        );

        // When the score is null the key is left out rather than logged as false, so its absence
        // means unknown.
        if (ipScoreValid != null) {
            bundle.putBoolean("ip_score_valid", ipScoreValid);
        }
        analytics.logEvent("menu_click", bundle);
    }
}
