/*
 * Maps view ID names to integer Android resource IDs, which code passes to findViewById to reach
 * views in inflated layouts. An ID only resolves inside a layout that declares it; findViewById
 * returns null otherwise. Like the other resource classes, the fields are non-final statics, so
 * they cannot be used as switch case labels.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$id {
    public static int ad_container = 0x7f0a006a;
    public static int ad_icon = 0x7f0a006f;
    public static int ad_image = 0x7f0a0070;
    public static int ad_layout = 0x7f0a0071;
    public static int ad_marker = 0x7f0a0073;
    public static int ads_container = 0x7f0a0081;
    public static int btn_action = 0x7f0a00d3;
    public static int btn_download = 0x7f0a00df;
    /**
     * btn_no/btn_yes and no/yes are separate IDs with different values, so code must use the pair
     * its layout actually declares.
     */
    public static int btn_no = 0x7f0a00f7;
    public static int btn_ok = 0x7f0a00f8;
    /**
     * Each of the six features has a btn_start_ ID, an img_bg_ ID and a layout_ ID with the same
     * suffix, so adding a feature needs all three.
     */
    public static int btn_start_cam_location = 0x7f0a0108;
    public static int btn_start_head_up_display = 0x7f0a0109;
    public static int btn_start_hiking_biking = 0x7f0a010a;
    public static int btn_start_offline_map = 0x7f0a010b;
    public static int btn_start_radar = 0x7f0a010c;
    public static int btn_start_satallite_view = 0x7f0a010d;
    public static int btn_subs = 0x7f0a010e;
    public static int btn_yes = 0x7f0a0114;
    public static int cancel_button = 0x7f0a0124;
    public static int container = 0x7f0a0155;
    /**
     * Same name as R$layout.drawer_body, but this is the view ID 0x7f0a0191, not the layout
     * 0x7f0d0075. Passing it to an inflater fails to find a layout.
     */
    public static int drawer_body = 0x7f0a0191;
    public static int drawer_layout = 0x7f0a0192;
    public static int ic_marker_big = 0x7f0a0201;
    public static int ic_marker_medium = 0x7f0a0202;
    public static int ic_marker_small = 0x7f0a0203;
    public static int img = 0x7f0a0210;
    public static int img_back = 0x7f0a0224;
    public static int img_bg = 0x7f0a0225;
    public static int img_bg_cam_location = 0x7f0a0226;
    public static int img_bg_head_up_display = 0x7f0a0227;
    public static int img_bg_hiking_biking = 0x7f0a0228;
    public static int img_bg_offline_map = 0x7f0a0229;
    public static int img_bg_radar = 0x7f0a022a;
    public static int img_bg_satallite_view = 0x7f0a022b;
    public static int img_drawer = 0x7f0a0237;
    public static int img_image = 0x7f0a023f;
    public static int img_settings = 0x7f0a0259;
    public static int img_splash_logo = 0x7f0a0265;
    public static int img_step = 0x7f0a0267;
    public static int layout_button_containers = 0x7f0a029c;
    public static int layout_cam_location = 0x7f0a029d;
    public static int layout_first = 0x7f0a02a3;
    public static int layout_head_up_display = 0x7f0a02a5;
    public static int layout_hiking_biking = 0x7f0a02a6;
    public static int layout_offline_map = 0x7f0a02af;
    public static int layout_radar = 0x7f0a02b1;
    public static int layout_satallite_view = 0x7f0a02b6;
    public static int layout_second = 0x7f0a02b9;
    public static int linear_indicator = 0x7f0a02e1;
    public static int location = 0x7f0a02f4;
    public static int main = 0x7f0a02fb;
    public static int map = 0x7f0a02fc;
    public static int nav_view = 0x7f0a0343;
    public static int no = 0x7f0a0361;
    public static int progress = 0x7f0a03a9;
    public static int switch_notification = 0x7f0a0446;
    public static int switcher = 0x7f0a0448;
    public static int text_body = 0x7f0a046a;
    public static int text_headline = 0x7f0a046b;
    public static int toolbar = 0x7f0a0482;
    public static int top_barrier = 0x7f0a0487;
    /**
     * The settings text views txt_ad_consent, txt_licences, txt_rate, txt_share and
     * txt_subscription share names with string resources of the same words, but a view ID is not a
     * string ID.
     */
    public static int txt_ad_consent = 0x7f0a04ab;
    public static int txt_app_name = 0x7f0a04af;
    public static int txt_desc = 0x7f0a04bb;
    public static int txt_header = 0x7f0a04c9;
    public static int txt_licences = 0x7f0a04cd;
    public static int txt_loading = 0x7f0a04ce;
    public static int txt_rate = 0x7f0a04e6;
    public static int txt_share = 0x7f0a04ee;
    public static int txt_subscription = 0x7f0a04fb;
    public static int txt_text = 0x7f0a04fd;
    public static int yes = 0x7f0a0539;
}
