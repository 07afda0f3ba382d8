package com.helper.ads.library.core.utils;

import android.os.Bundle;

import appcontext.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.EventTracker;

/**
 * Tracker for logging ad impressions.
 *
 * Sends an "ad_impression" event to Firebase Analytics,
 * including the value and USD as the currency.
 */
public final class AdImpressionTracker {

    public static final AdImpressionTracker INSTANCE = new AdImpressionTracker();

    /**
     * Logs an "ad_impression" event to Firebase Analytics when the value is positive.
     *
     * @param valueInMicroUnits impression value; it is divided by 1000 before logging.
     */
    public void logImpression(double valueInMicroUnits) {

        // Example: 2500 becomes 2.5. The division runs before the check, but its result is used
        // only for positive input.
        double microUnitsDoubleValue = valueInMicroUnits / 1_000;
        // Zero, negative and NaN input log nothing, since NaN > 0 is false.
        if (valueInMicroUnits > 0) {

            Bundle impressionBundle = new Bundle();
            // The currency is always USD, whatever the source of the value.
            impressionBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            impressionBundle.putDouble(FirebaseAnalytics.Param.VALUE, microUnitsDoubleValue);

            EventTracker.getAnalytics(AppContextHolder.context).logEvent("ad_impression", impressionBundle);
        }
    }

}
