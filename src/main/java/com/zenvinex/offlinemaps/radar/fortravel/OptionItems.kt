/*
 * Maps each home-screen and drawer feature to a string title, a drawable and a click action, and
 * keeps those actions as function values in the companion object. A caller passes the host
 * activity, the ConfigKeys and whether the tap came from the horizontal menu. The action logs the
 * click under a per-feature key, then hands a launch lambda to handleMenuItemClick with that same
 * key. Five actions open their screen through its start or launch helper with the ConfigKeys,
 * while the satellite action starts SatelliteActivity with a plain intent.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.MenuEvents
import com.library.hupd.ui.HeadUpDisplayActivity
import com.library.radar.ui.radar.MainRadarActivity
import lib.module.cameragps.presentation.CameraGpsMainActivity
import lib.module.hikingbiking.HikingBikingMainActivity
import config.handleMenuItemClick
import module.offlinemap.osmdroid.OfflineMapActivity

/**
 * The six features of the home screen and the drawer, each with its title, drawer icon and click
 * action, in tile order.
 */
enum class OptionItems(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val action: ((FragmentActivity, ConfigKeys, Boolean) -> Unit)?,
) {
    /**
     * Each entry wraps its companion property in a lambda instead of passing it directly. Enum
     * entries are constructed before the companion's properties are initialized, so a direct
     * reference would read null here, while the lambda reads the property only when a click
     * invokes it.
     */
    SATALLITE_VIEW(R.string.satallite_view, R.drawable.ic_satallite_view_drawer, { a, k, h -> SatelliteItem(a, k, h) }),
    OFFLINE_MAP(R.string.offline_map, R.drawable.ic_offline_map_drawer, { a, k, h -> OfflineMapItem(a, k, h) }),
    RADAR_DETECTOR(R.string.radar_detector, R.drawable.ic_radar_drawer, { a, k, h -> RadarDetectorItem(a, k, h) }),
    CAM_LOCATION(R.string.cam_location, R.drawable.ic_cam_location_drawer, { a, k, h -> CamLocationItem(a, k, h) }),
    HEAD_UP_DISPLAY(R.string.head_up_display, R.drawable.ic_head_up_display_drawer, { a, k, h -> HeadUpDisplayItem(a, k, h) }),
    HIKING_BIKING(R.string.hiking_biking, R.drawable.ic_hiking_biking_drawer, { a, k, h -> HikingBikingItem(a, k, h) });

/**
 * The actions differ only in their key string and the screen they launch. A new feature needs a
 * property here and a matching entry above, and should use one key string for both logging and
 * handleMenuItemClick.
 */
companion object {

    /** Every entry, in tile order. */
    fun all(): List<OptionItems> = entries

    /**
     * The entry's action forwards the three parameters unchanged, so the horizontal flag only
     * chooses which logger runs.
     */
    val OfflineMapItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            // The click is logged differently for the horizontal and the vertical menu
            if (horizontal) {
                MenuEvents.logHorizontalClick("offline_map")
            } else {
                MenuEvents.Vertical.logClick("offline_map")
            }
            handleMenuItemClick(activity, configKeys, "offline_map") {
                // This block is passed to handleMenuItemClick rather than run here, so that
                // function decides whether and when the screen opens.
                OfflineMapActivity.start(
                    activity,
                    configKeys
                )
            }
        }

    val RadarDetectorItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            if (horizontal) {
                MenuEvents.logHorizontalClick("radar_detector")
            } else {
                MenuEvents.Vertical.logClick("radar_detector")
            }
            handleMenuItemClick(activity, configKeys, "radar_detector") {
                MainRadarActivity.launch(
                    activity,
                    configKeys
                )
            }
        }

    val HeadUpDisplayItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            if (horizontal) {
                MenuEvents.logHorizontalClick("head_up_display")
            } else {
                MenuEvents.Vertical.logClick("head_up_display")
            }
            handleMenuItemClick(activity, configKeys, "head_up_display") {
                HeadUpDisplayActivity.start(
                    activity,
                    configKeys
                )
            }
        }

    val CamLocationItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            if (horizontal) {
                MenuEvents.logHorizontalClick("cam_location")
            } else {
                MenuEvents.Vertical.logClick("cam_location")
            }
            handleMenuItemClick(activity, configKeys, "cam_location") {
                CameraGpsMainActivity.start(
                    activity,
                    configKeys
                )
            }
        }

    val SatelliteItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            if (horizontal) {
                MenuEvents.logHorizontalClick("satallite_view")
            } else {
                MenuEvents.Vertical.logClick("satallite_view")
            }
            handleMenuItemClick(activity, configKeys, "satallite_view") {
                // Unlike the other items, this launch passes no ConfigKeys to the new screen,
                // which receives only the plain intent.
                activity.startActivity(Intent(activity,SatelliteActivity::class.java))
            }
        }

    val HikingBikingItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            if (horizontal) {
                MenuEvents.logHorizontalClick("hiking_biking")
            } else {
                MenuEvents.Vertical.logClick("hiking_biking")
            }
            handleMenuItemClick(activity, configKeys, "hiking_biking") {
                HikingBikingMainActivity.start(
                    activity,
                    configKeys
                )
            }
        }

}
}
