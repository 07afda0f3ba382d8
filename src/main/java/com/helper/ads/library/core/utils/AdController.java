package com.helper.ads.library.core.utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Core contract for ad providers used by the library.
 */
public interface AdController {

    /**
     * @param activity The activity passed to the provider.
     */
    void showAd(AppCompatActivity activity);

    /**
     * @param revenue The revenue amount.
     */
    void onAdRevenue(double revenue);

    /**
     * Provides UI parameters for displaying static notifications.
     *
     * @return A [StaticNotificationParams] object containing icon, title, and text resource IDs.
     */
    StaticNotificationParams getNotificationParams();

}
