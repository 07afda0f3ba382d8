/*
 * Maps the view ids used by the hupd layouts and navigation graph to integers; the binding classes
 * read them to find views and to name views that are missing.
 */
package com.library.hupd;

/**
 * Fields are non-final static ints, so binding code reads them at run time; bind turns a missing
 * view's id back into its resource name for the error message.
 */
public final class R$id {
    public static int alert_box = 2131361929;
    public static int btn_close = 2131362010;
    public static int btn_ok = 2131362040;
    public static int headUpDisplayPagerFragment = 2131362288;
    public static int hupd_nav_graph = 2131362301;
    public static int imageSpeedometer = 2131362319;
    public static int img_btn_left = 2131362350;
    public static int img_btn_right = 2131362351;
    public static int img_ic_date = 2131362364;
    public static int img_ic_time = 2131362365;
    public static int img_speed_arrow = 2131362400;
    public static int into_tab_layout = 2131362427;
    public static int iv_back = 2131362441;
    public static int layout_ads = 2131362459;
    public static int nav_host_fragment_activity_main = 2131362625;
    public static int rl_container = 2131362776;
    public static int txt_date = 2131362999;
    public static int txt_next_radar = 2131363030;
    public static int txt_next_radar_measurement = 2131363031;
    public static int txt_speed = 2131363056;
    public static int txt_speed_small = 2131363060;
    public static int txt_speed_unit = 2131363061;
    public static int txt_time = 2131363070;
    public static int view_pager = 2131363105;
}
