/*
 * Holds 14 integer IDs for layout names, each a mutable public static int, with values rising by
 * one from 2131558483 to 2131558496.
 */
package lib.module.cameragps;

public final class R$layout {
    public static int camera_gps_activity_gallery = 2131558483;
    public static int camera_gps_activity_main = 2131558484;
    public static int camera_gps_activity_preview = 2131558485;
    public static int camera_gps_activity_result = 2131558486;
    public static int camera_gps_dialog_card_display = 2131558487;
    /**
     * This name and the latlon_weather and three map_ names below match the suffixes of the rb_
     * names in R$id and of five strings in R$string, yet each file gives them its own value.
     */
    public static int camera_gps_layout_address_weather = 2131558488;
    public static int camera_gps_layout_camera_gps_textview = 2131558489;
    public static int camera_gps_layout_gallery_item = 2131558490;
    public static int camera_gps_layout_latlon_weather = 2131558491;
    public static int camera_gps_layout_map_address = 2131558492;
    public static int camera_gps_layout_map_address_weather = 2131558493;
    public static int camera_gps_layout_map_latlon_weather = 2131558494;
    public static int camera_gps_layout_progress = 2131558495;
    public static int camera_gps_layout_shimmer_info_loading = 2131558496;
}
