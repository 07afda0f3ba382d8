/*
 * Holds the app's default settings as one map keyed by string, with String, Boolean and Int
 * values. Callers can reach it through the object itself or through `instance`, which returns that
 * same object.
 */
package config

import defaults.MapFactory

object AppDefaults {
    /** The object itself, for callers that read `AppDefaults.instance.defaults`. */
    val instance: AppDefaults get() = this

    /**
     * Built once, when the object is first used. The put block is passed to
     * MapFactory.defaultsMapNaz, which decides how the entries end up in the map.
     */
    val defaults: HashMap<String, Any> = MapFactory.defaultsMapNaz {
        // AdMost Configuration
        put("admost_app_id", "YOUR_ADMOST_APP_ID")
        put("admost_app_open_id", "YOUR_ADMOST_APP_OPEN_ID")
        put("admost_interstitial_id", "YOUR_ADMOST_INTERSTITIAL_ID")
        put("admost_native_banner_large_id", "YOUR_ADMOST_NATIVE_BANNER_LARGE_ID")
        put("admost_native_large_id", "YOUR_ADMOST_NATIVE_LARGE_ID")

        // Subscription
        put("subscribe_enable", true)
        put("subscribe_api_key", "YOUR_SUBSCRIBE_API_KEY")
        put("OfflineMapPaywall1", "MapsLite1")
        put("show_paywall_after_tutor_inters", false)

        // Launch flow
        put("tutorial_launch_mode", "always")
        put("on_boarding_launch_mode", "always")

        // Rate Dialog
        put("rate_frequency", 11)
        put("rate_frequency_start_point", 5)

        // Notification Permission Configuration
        put("notif_perm_page", "mainactivity")

        // Notification Content Configuration
        put("notification_title", "Your Map, No Data")
        put("notification_text", "Maps updated. Ready to explore offline!")
        put("notification_time_interval", 24)

        // Ad Control Configuration
        put("app_inters_enable", true)
        put("module_inters_enable", true)
        put("module_native_large_enable", true)
        put("module_native_banner_large_enable", true)
    }
}
