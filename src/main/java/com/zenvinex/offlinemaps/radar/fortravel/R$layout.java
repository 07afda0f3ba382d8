/*
 * Maps layout names to Android resource IDs passed to setContentView or a LayoutInflater. The view
 * IDs inside each layout live in R$id.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$layout {
    public static int activity_main = 0x7f0d001c;
    public static int activity_satellite = 0x7f0d0020;
    public static int activity_settings = 0x7f0d0021;
    public static int activity_splash = 0x7f0d0022;
    public static int dialog_app_exit = 0x7f0d0072;
    public static int dialog_exit = 0x7f0d0073;
    public static int dialog_location_permission = 0x7f0d0074;
    public static int drawer_body = 0x7f0d0075;
    public static int drawer_header = 0x7f0d0076;
    /**
     * The three tutorial_onboarding layouts hold consecutive IDs in name order.
     */
    public static int layout_tutorial_onboarding_background_container = 0x7f0d0095;
    public static int layout_tutorial_onboarding_foreground = 0x7f0d0096;
    public static int layout_tutorial_onboarding_page = 0x7f0d0097;
    public static int native_ad_custom_large = 0x7f0d00d1;
}
