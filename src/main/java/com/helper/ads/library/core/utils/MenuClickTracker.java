/*
 * Sends Firebase Analytics menu_click events whose from value is callback_listener, for one tag
 * fixed at construction. Both methods use the same event name and from value but set different
 * flags. logCallbackClick reports is_premium and is_enable as false. logPremiumClick reports
 * is_premium as true and leaves out is_enable.
 */
package com.helper.ads.library.core.utils;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import appcontext.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.TuplesKt;

import tracking.EventTracker;

/**
 * Logs "menu_click" analytics events coming from a callback listener
 * for the given tag.
 */
public final class MenuClickTracker {

    public final String tag;

    public MenuClickTracker(String tag) {
        this.tag = tag;
    }

    public void logCallbackClick() {
        FirebaseAnalytics analytics = EventTracker.getAnalytics(AppContextHolder.context);

        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "callback_listener"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_premium", false),
                TuplesKt.to("is_enable", false)
        );

        analytics.logEvent("menu_click", params);
    }

    public void logPremiumClick() {
        FirebaseAnalytics analytics = EventTracker.getAnalytics(AppContextHolder.context);

        // No is_enable key is added, so anything reading this event finds that key absent, not
        // false.
        Bundle params = BundleKt.bundleOf(
                TuplesKt.to("from", "callback_listener"),
                TuplesKt.to("tag", tag),
                TuplesKt.to("is_premium", true)
        );

        analytics.logEvent("menu_click", params);
    }
}
