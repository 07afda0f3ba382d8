package com.zenvinex.offlinemaps.radar.fortravel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.MenuEvents
import com.library.hupd.ui.HeadUpDisplayActivity
import com.library.radar.ui.radar.MainRadarActivity
import lib.module.cameragps.presentation.CameraGpsMainActivity
import lib.module.hikingbiking.HikingBikingMainActivity
import menu.handleMenuItemClick
import module.offlinemap.osmdroid.OfflineMapActivity

/**
 * One click handler per menu entry. Each logs the click for the menu it came from, then hands the
 * launch to handleMenuItemClick.
 */
object OptionItems {

    /**
     * The key string is used both for the log event and for handleMenuItemClick, so keep the two
     * identical or the event won't match the item.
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
                // The launch runs inside the lambda given to handleMenuItemClick, so that call
                // decides whether and when this screen opens.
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
                MainRadarActivity.start(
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

    /**
     * The key keeps this exact spelling in all three places; changing it in only one breaks the
     * match between logging and handling.
     */
    val SatelliteItem: (activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean) -> Unit =
        { activity: FragmentActivity, configKeys: ConfigKeys, horizontal: Boolean ->
            if (horizontal) {
                MenuEvents.logHorizontalClick("satallite_view")
            } else {
                MenuEvents.Vertical.logClick("satallite_view")
            }
            handleMenuItemClick(activity, configKeys, "satallite_view") {
                // Unlike the other entries, this screen is started with a plain Intent and gets no
                // configKeys.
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
