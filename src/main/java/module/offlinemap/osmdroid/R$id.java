/*
 * Resource IDs of the id type, used with calls such as findViewById, each a non-final static int
 * in the 0x7f0a range that rises with the sorted field names. The class holds no logic. These
 * names live in a namespace separate from R$drawable and R$layout, so the same name can carry
 * different values there.
 */
package module.offlinemap.osmdroid;

/**
 * Non-final fields are not constant expressions, so none can appear as a case label in a switch,
 * and code that branches on view IDs has to compare against these fields with if-else.
 */
public final class R$id {
        public static int btn_allow = 0x7f0a00d6;
        public static int btn_back_search_layout = 0x7f0a00d8;
        public static int btn_find = 0x7f0a00e1;
        /**
         * The four btn_map_ IDs run 0x0ed to 0x0f0 sorted by name, so btn_map_for_end_point
         * (0x0ee) comes before btn_map_for_start_point (0x0ef) despite what the names suggest.
         */
        public static int btn_map_download = 0x7f0a00ed;
        public static int btn_map_for_end_point = 0x7f0a00ee;
        public static int btn_map_for_start_point = 0x7f0a00ef;
        public static int btn_map_search = 0x7f0a00f0;
        public static int btn_route = 0x7f0a00fe;
        public static int btn_save = 0x7f0a0102;
        public static int btn_share = 0x7f0a0105;
        /**
         * btn_skip here is 0x7f0a0106, while the drawable btn_skip is 0x7f080151. Names collide
         * freely across R classes, and passing one where the other is expected compiles but does
         * not find the intended resource.
         */
        public static int btn_skip = 0x7f0a0106;
        public static int btn_yes = 0x7f0a0114;
        public static int btn_zoom_in = 0x7f0a0115;
        public static int btn_zoom_out = 0x7f0a0116;
        public static int cardView = 0x7f0a0127;
        public static int circle_layout = 0x7f0a013b;
        public static int circle_layout_2 = 0x7f0a013c;
        public static int cursor = 0x7f0a0161;
        public static int custom_empty_view = 0x7f0a0167;
        public static int divider_end = 0x7f0a0183;
        public static int divider_start = 0x7f0a0186;
        public static int editText = 0x7f0a01a7;
        public static int edittext_map_search = 0x7f0a01aa;
        /**
         * et_end_point (0x1bc) and et_start_point (0x1be) are two apart, so they are not adjacent.
         */
        public static int et_end_point = 0x7f0a01bc;
        public static int et_start_point = 0x7f0a01be;
        public static int exit = 0x7f0a01c0;
        public static int extraImageView = 0x7f0a01c9;
        public static int frameLayout = 0x7f0a01df;
        public static int icon_image_view = 0x7f0a0209;
        public static int img_app_location_finder = 0x7f0a021f;
        public static int img_app_main_headup = 0x7f0a0220;
        public static int img_app_main_maps = 0x7f0a0221;
        public static int img_app_main_radar = 0x7f0a0222;
        public static int img_back = 0x7f0a0224;
        public static int img_close = 0x7f0a0233;
        public static int img_history = 0x7f0a0239;
        public static int img_location = 0x7f0a0242;
        public static int img_map_location = 0x7f0a0244;
        public static int img_map_topbar = 0x7f0a0245;
        public static int img_on_list = 0x7f0a024b;
        public static int img_on_map = 0x7f0a024c;
        public static int img_settings = 0x7f0a0259;
        /**
         * include_location is 0x7f0a0273 as an id but 0x7f0d0092 in R$layout, and the two must not
         * be swapped.
         */
        public static int include_location = 0x7f0a0273;
        public static int include_poi_layout = 0x7f0a0274;
        public static int include_poi_list_layout = 0x7f0a0275;
        public static int item_image = 0x7f0a0285;
        public static int item_poi_image = 0x7f0a0286;
        public static int iv_back = 0x7f0a0289;
        public static int layout_ads = 0x7f0a029b;
        public static int layout_navigation_info = 0x7f0a02ab;
        public static int layout_search = 0x7f0a02b7;
        public static int layout_toolbar = 0x7f0a02c2;
        public static int list = 0x7f0a02e2;
        public static int ll_container = 0x7f0a02e7;
        public static int ll_location_container = 0x7f0a02ea;
        public static int location_permission_alert = 0x7f0a02f5;
        public static int mapview = 0x7f0a02fd;
        public static int myLocationFragment = 0x7f0a033a;
        public static int nameTextView = 0x7f0a033b;
        public static int native_big_layout = 0x7f0a033d;
        public static int native_small_list_layout = 0x7f0a033f;
        public static int nav_host_fragment_activity_main = 0x7f0a0341;
        public static int navigation_offline_map_list = 0x7f0a0353;
        public static int offlineMapsFragment = 0x7f0a0371;
        /**
         * offlinemap_navigation is 0x7f0a0375 here and 0x7f110004 in R$navigation; the two values
         * belong to different resource types and are not interchangeable.
         */
        public static int offlinemap_navigation = 0x7f0a0375;
        public static int osmdroidFragment = 0x7f0a0389;
        public static int progress_horizontal = 0x7f0a03ac;
        public static int recyclerView = 0x7f0a03c5;
        public static int recycler_addresses = 0x7f0a03c7;
        public static int recycler_recent_searches = 0x7f0a03c9;
        public static int rl_include = 0x7f0a03da;
        public static int rl_location_finder = 0x7f0a03db;
        public static int rl_maps = 0x7f0a03dc;
        public static int rl_offlinemaps = 0x7f0a03dd;
        public static int rl_radar_camera = 0x7f0a03e1;
        public static int rl_radar_headup = 0x7f0a03e2;
        public static int sub_title = 0x7f0a043e;
        public static int tabLayout = 0x7f0a0450;
        public static int text_i = 0x7f0a046c;
        public static int text_i_2 = 0x7f0a046d;
        public static int title = 0x7f0a047a;
        public static int travelGuideFragment = 0x7f0a0495;
        public static int txt = 0x7f0a04aa;
        public static int txt_address = 0x7f0a04ac;
        public static int txt_desc = 0x7f0a04bb;
        public static int txt_duraiton = 0x7f0a04c2;
        public static int txt_recent_searches = 0x7f0a04e7;
        public static int txt_title = 0x7f0a0500;
        /**
         * This is the last and highest ID, 0x7f0a051f. The class spans 0x7f0a00d6 to here, a range
         * of 1097, with only 89 fields, so no value may ever be computed from another.
         */
        public static int view_fake_bottom = 0x7f0a051f;
}
