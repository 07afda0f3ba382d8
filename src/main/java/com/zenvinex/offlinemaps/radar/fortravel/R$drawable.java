/*
 * Maps drawable resource names to integer Android resource IDs, which code hands to calls such as
 * setImageResource or getDrawable to load images and shapes. Values rise in step with the
 * alphabetical order of the names. The fields are public static but not final, so any code can
 * reassign them, and they are not constant expressions, so they cannot serve as switch case
 * labels.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$drawable {
    public static int app_icon = 0x7f080098;
    public static int baseline_my_location_24 = 0x7f08009c;
    public static int bg_button_dialog_perm = 0x7f0800fc;
    public static int bg_drawer = 0x7f0800fe;
    public static int bg_exit_dialog = 0x7f0800ff;
    public static int bg_exit_dialog_item = 0x7f080100;
    public static int bg_menu_item = 0x7f08010c;
    public static int bg_menu_item_half = 0x7f08010d;
    public static int bg_menu_start_button = 0x7f08010e;
    public static int bg_menu_start_button_secondary = 0x7f08010f;
    public static int bg_pro = 0x7f080116;
    public static int bg_radius_12 = 0x7f080117;
    public static int bg_radius_32 = 0x7f080118;
    public static int bg_radius_4 = 0x7f080119;
    public static int bg_splash = 0x7f080122;
    public static int border_radius_8 = 0x7f080132;
    public static int ic_ad_consent_settings = 0x7f0801e0;
    public static int ic_back = 0x7f0801e7;
    /**
     * The six ic_*_drawer icons for cam_location, head_up_display, hiking_biking, offline_map,
     * radar and satallite_view share feature names with the six img_*_home images and with the
     * btn_start_, img_bg_ and layout_ view IDs.
     */
    public static int ic_cam_location_drawer = 0x7f0801f0;
    public static int ic_drawer_seperator = 0x7f08020e;
    public static int ic_drawer_toggle = 0x7f080211;
    public static int ic_head_up_display_drawer = 0x7f080216;
    public static int ic_hiking_biking_drawer = 0x7f080217;
    public static int ic_launcher_background = 0x7f08021b;
    /**
     * Distinct from the mipmap entry with the same name: R$mipmap.ic_launcher_foreground is
     * 0x7f100001, not 0x7f08021c, so the two cannot be swapped.
     */
    public static int ic_launcher_foreground = 0x7f08021c;
    public static int ic_licences_settings = 0x7f08021d;
    public static int ic_notification_settings = 0x7f080236;
    public static int ic_offline_map_drawer = 0x7f080237;
    public static int ic_radar_drawer = 0x7f080240;
    public static int ic_rate_drawer = 0x7f080242;
    public static int ic_rate_settings = 0x7f080243;
    public static int ic_satallite_view_drawer = 0x7f080249;
    public static int ic_settings_home = 0x7f080250;
    public static int ic_share_drawer = 0x7f080252;
    public static int ic_share_settings = 0x7f080253;
    /**
     * The three splash marker sizes hold consecutive IDs, 0x7f080256 to 0x7f080258, matching the
     * view IDs ic_marker_big, ic_marker_medium and ic_marker_small by size but not by value.
     */
    public static int ic_splash_marker_big = 0x7f080256;
    public static int ic_splash_marker_medium = 0x7f080257;
    public static int ic_splash_marker_small = 0x7f080258;
    public static int ic_subs = 0x7f08025a;
    public static int ic_subs_management_settings = 0x7f08025b;
    public static int img_cam_location_home = 0x7f08026c;
    public static int img_head_up_display_home = 0x7f08026e;
    public static int img_hiking_biking_home = 0x7f08026f;
    public static int img_offline_map_home = 0x7f080275;
    public static int img_onboarding_button_bg = 0x7f080276;
    /**
     * Pages 1 to 3 take consecutive IDs, 0x7f080277 to 0x7f080279, so the page number maps to the
     * ID by offset from page 1. That only holds while no drawable name sorts between them.
     */
    public static int img_onboarding_page_1 = 0x7f080277;
    public static int img_onboarding_page_2 = 0x7f080278;
    public static int img_onboarding_page_3 = 0x7f080279;
    public static int img_radar_home = 0x7f08027a;
    public static int img_satallite_view_home = 0x7f08027c;
    /**
     * The step images run 0x7f080280 to 0x7f080282, parallel to the three onboarding pages and to
     * the step_header and step_desc strings.
     */
    public static int img_step_onboarding_1 = 0x7f080280;
    public static int img_step_onboarding_2 = 0x7f080281;
    public static int img_step_onboarding_3 = 0x7f080282;
    public static int img_txt_pro = 0x7f080289;
    public static int pre_24_notif_icon = 0x7f080388;
    public static int shape_bg_menu_item = 0x7f0803b0;
    public static int shape_bg_menu_item_radar = 0x7f0803b1;
    public static int splash_logo = 0x7f0803b5;
    public static int window_background = 0x7f0803c8;
}
