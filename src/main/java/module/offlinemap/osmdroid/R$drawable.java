/*
 * Maps each drawable name to the integer resource ID that Android resource calls such as
 * setImageResource or getDrawable take. The class has no methods and no state beyond these fields.
 * Every value shares the upper half 0x7f08, and values rise strictly as the names go
 * alphabetically, from 0x7f08009b to 0x7f0803c9.
 */
package module.offlinemap.osmdroid;

/**
 * None of the fields is final, so javac treats none as a compile-time constant. Every use reads
 * the field at run time, none can serve as a switch case label, and any code can overwrite a
 * value, changing it for all readers.
 */
public final class R$drawable {
        /**
         * The next value jumps from 0x9b to 0xfd in the low half, so entries are not contiguous
         * and no ID may be derived from another by adding an offset.
         */
        public static int baseline_location_on_24 = 0x7f08009b;
        public static int bg_dashboard = 0x7f0800fd;
        public static int bg_exit_door = 0x7f080101;
        public static int bg_exit_mask = 0x7f080102;
        public static int bg_exit_popup = 0x7f080103;
        public static int bg_gotoapp = 0x7f080105;
        public static int bg_green_speed = 0x7f080106;
        public static int bg_history_details = 0x7f080107;
        public static int bg_location_popup = 0x7f08010a;
        public static int bg_menu = 0x7f08010b;
        /**
         * bg_page_1 and bg_page_2 happen to differ by one (0x110, 0x111), yet nothing in this
         * class promises that, so fetch each through its own field rather than as bg_page_1 + 1.
         */
        public static int bg_page_1 = 0x7f080110;
        public static int bg_page_2 = 0x7f080111;
        public static int bg_popup = 0x7f080112;
        public static int bg_popup_fuel = 0x7f080113;
        public static int bg_popup_length = 0x7f080114;
        public static int bg_popup_send_req = 0x7f080115;
        /**
         * Alphabetical neighbours need not be numeric neighbours: bg_popup_send_req is 0x115 and
         * bg_red_speed is 0x11a, a gap of five.
         */
        public static int bg_red_speed = 0x7f08011a;
        public static int bg_row_history = 0x7f08011b;
        public static int bg_search_input = 0x7f08011c;
        public static int bg_selected = 0x7f08011d;
        public static int bg_sound = 0x7f08011e;
        public static int bg_speed_circle = 0x7f08011f;
        public static int bg_speed_limit = 0x7f080120;
        public static int bg_speed_limit_warning = 0x7f080121;
        public static int bg_start = 0x7f080123;
        public static int bg_top_drawer = 0x7f080125;
        public static int bg_tutorial = 0x7f080128;
        public static int bg_tutorial_last = 0x7f080129;
        public static int bg_units = 0x7f08012a;
        public static int bg_unselected = 0x7f08012b;
        public static int blue_quadraj = 0x7f08012c;
        public static int blue_shadow = 0x7f08012d;
        /**
         * btn_active (0x133) and its counterpart btn_inactive (0x140) sit thirteen apart because
         * the names sort apart, so a toggle must name both fields rather than compute one from the
         * other.
         */
        public static int btn_active = 0x7f080133;
        public static int btn_bookmark = 0x7f080134;
        public static int btn_bookmark_active = 0x7f080135;
        public static int btn_compass = 0x7f08013a;
        public static int btn_download = 0x7f08013c;
        public static int btn_finish = 0x7f08013d;
        public static int btn_go = 0x7f08013e;
        public static int btn_home_location_finder = 0x7f08013f;
        public static int btn_inactive = 0x7f080140;
        public static int btn_my_loc = 0x7f080145;
        public static int btn_next = 0x7f080146;
        /**
         * btn_no and btn_no_new, like btn_yes and btn_yes_new, are distinct IDs (0x147 and 0x148),
         * and each name picks its own drawable.
         */
        public static int btn_no = 0x7f080147;
        public static int btn_no_new = 0x7f080148;
        public static int btn_popup = 0x7f08014a;
        public static int btn_popup_line_s = 0x7f08014b;
        public static int btn_popup_s = 0x7f08014c;
        public static int btn_skip = 0x7f080151;
        public static int btn_start = 0x7f080152;
        public static int btn_view_list = 0x7f080153;
        public static int btn_view_map = 0x7f080154;
        public static int btn_yes = 0x7f080155;
        public static int btn_yes_new = 0x7f080156;
        public static int card_trip_details = 0x7f08016f;
        public static int circle_bg = 0x7f080171;
        public static int citymapper = 0x7f080175;
        public static int fg = 0x7f080193;
        public static int google = 0x7f080195;
        public static int group7396 = 0x7f080198;
        public static int here = 0x7f080199;
        public static int ic_ad = 0x7f0801de;
        public static int ic_ad_consent = 0x7f0801df;
        public static int ic_app_drawer = 0x7f0801e2;
        public static int ic_arrow_back = 0x7f0801e3;
        public static int ic_average_speed = 0x7f0801e6;
        public static int ic_bookmark_fav_list = 0x7f0801e8;
        public static int ic_calendar = 0x7f0801e9;
        public static int ic_car_gray = 0x7f0801f1;
        /**
         * The twelve ic_cats_ entries run without a gap from 0x1f2 to 0x1fd. They pair by meaning
         * with the twelve str_ category strings, whose IDs follow a different spacing, so any
         * icon-to-label table has to list each pair by field.
         */
        public static int ic_cats_banks = 0x7f0801f2;
        public static int ic_cats_charging = 0x7f0801f3;
        public static int ic_cats_coffee = 0x7f0801f4;
        public static int ic_cats_gas = 0x7f0801f5;
        public static int ic_cats_groceries = 0x7f0801f6;
        public static int ic_cats_hospitals = 0x7f0801f7;
        public static int ic_cats_hotels = 0x7f0801f8;
        public static int ic_cats_parking = 0x7f0801f9;
        public static int ic_cats_pharmacy = 0x7f0801fa;
        public static int ic_cats_restaurant = 0x7f0801fb;
        public static int ic_cats_transport = 0x7f0801fc;
        public static int ic_cats_wifi = 0x7f0801fd;
        public static int ic_close_modal = 0x7f080200;
        public static int ic_confirm = 0x7f080201;
        public static int ic_connection_lost = 0x7f080202;
        /**
         * ic_delete_dark (0x204) and ic_delete_light (0x205) are separate drawables, and nothing
         * in this class ties either one to a theme, so the caller makes that choice.
         */
        public static int ic_delete_dark = 0x7f080204;
        public static int ic_delete_light = 0x7f080205;
        public static int ic_distance = 0x7f080207;
        /**
         * The ic_drawer_ run skips one value: ic_drawer_rate is 0x20d and ic_drawer_settings is
         * 0x20f, so even a numbered-looking block cannot be walked with a counter.
         */
        public static int ic_drawer_camera = 0x7f080208;
        public static int ic_drawer_headup = 0x7f080209;
        public static int ic_drawer_location = 0x7f08020a;
        public static int ic_drawer_notif = 0x7f08020b;
        public static int ic_drawer_offline_map = 0x7f08020c;
        public static int ic_drawer_rate = 0x7f08020d;
        public static int ic_drawer_settings = 0x7f08020f;
        public static int ic_drawer_share = 0x7f080210;
        public static int ic_duration = 0x7f080212;
        public static int ic_flag = 0x7f080213;
        public static int ic_fuel = 0x7f080214;
        public static int ic_history = 0x7f080218;
        public static int ic_history_empty = 0x7f080219;
        public static int ic_location = 0x7f08021f;
        public static int ic_max_speed = 0x7f080225;
        public static int ic_menu_rate = 0x7f08022a;
        public static int ic_minus = 0x7f08022b;
        public static int ic_nav = 0x7f080230;
        public static int ic_nav_left = 0x7f080231;
        public static int ic_no_location = 0x7f080232;
        public static int ic_no_radar_detected = 0x7f080233;
        public static int ic_notconfirm = 0x7f080234;
        public static int ic_notif = 0x7f080235;
        public static int ic_ok = 0x7f080238;
        public static int ic_ok_2 = 0x7f080239;
        public static int ic_pause = 0x7f08023a;
        public static int ic_pin = 0x7f08023b;
        public static int ic_pin_new = 0x7f08023c;
        public static int ic_plus = 0x7f08023d;
        public static int ic_radar = 0x7f08023e;
        public static int ic_radar_point = 0x7f080241;
        /**
         * Five ic_route_ icons occupy 0x244 through 0x248 in the name order bcycle, bus, car,
         * train, walking; that order is alphabetical, not one chosen by meaning.
         */
        public static int ic_route_bcycle = 0x7f080244;
        public static int ic_route_bus = 0x7f080245;
        public static int ic_route_car = 0x7f080246;
        public static int ic_route_train = 0x7f080247;
        public static int ic_route_walking = 0x7f080248;
        public static int ic_search = 0x7f08024a;
        public static int ic_search_input = 0x7f08024c;
        public static int ic_search_pin = 0x7f08024d;
        public static int ic_search_where = 0x7f08024e;
        public static int ic_settings = 0x7f08024f;
        public static int ic_share = 0x7f080251;
        public static int ic_sound = 0x7f080254;
        public static int ic_start_time = 0x7f080259;
        public static int ic_swipe = 0x7f08025c;
        public static int ic_target = 0x7f08025d;
        public static int ic_time = 0x7f08025e;
        public static int ic_trip_details = 0x7f080260;
        public static int ic_units = 0x7f080261;
        public static int ic_voice_keyboard = 0x7f080262;
        public static int ic_zigzag = 0x7f080263;
        /**
         * Numbered names use different styles in this class, ic_zoom_1 here but img_tutorial1
         * below, so each field name must be typed exactly as declared.
         */
        public static int ic_zoom_1 = 0x7f080264;
        public static int ic_zoom_2 = 0x7f080265;
        public static int img_btn_start = 0x7f08026b;
        public static int img_icon = 0x7f080270;
        public static int img_main_menu_1 = 0x7f080271;
        public static int img_main_menu_2 = 0x7f080272;
        public static int img_main_menu_3 = 0x7f080273;
        public static int img_map = 0x7f080274;
        public static int img_radar_pin = 0x7f08027b;
        public static int img_speed_1_a = 0x7f08027d;
        public static int img_speed_dial_2_a = 0x7f08027e;
        public static int img_speed_limit = 0x7f08027f;
        public static int img_sub_maps = 0x7f080283;
        public static int img_sub_offline_maps = 0x7f080284;
        public static int img_topbar = 0x7f080285;
        /**
         * img_tutorial1 to img_tutorial3 are consecutive (0x286 to 0x288), yet they remain
         * separate fields with separate values.
         */
        public static int img_tutorial1 = 0x7f080286;
        public static int img_tutorial2 = 0x7f080287;
        public static int img_tutorial3 = 0x7f080288;
        public static int input_search = 0x7f08028b;
        /**
         * km_safe is 0x28c and km_safe_warning is 0x28d, so a suffix such as _warning names a
         * different resource, not a variant of the same ID.
         */
        public static int km_safe = 0x7f08028c;
        public static int km_safe_warning = 0x7f08028d;
        public static int left_btn = 0x7f08028e;
        public static int line_date = 0x7f08028f;
        public static int line_history_details = 0x7f080290;
        public static int line_tutorial = 0x7f080291;
        public static int map = 0x7f08029d;
        public static int map_empty = 0x7f08029e;
        public static int mapquest = 0x7f08029f;
        public static int mapsme = 0x7f0802a0;
        /**
         * navbar_ic_favorites through navbar_line_3 form six consecutive values, 0x2d5 to 0x2da:
         * three icons followed by three line drawables.
         */
        public static int navbar_ic_favorites = 0x7f0802d5;
        public static int navbar_ic_route = 0x7f0802d6;
        public static int navbar_ic_search = 0x7f0802d7;
        public static int navbar_line_1 = 0x7f0802d8;
        public static int navbar_line_2 = 0x7f0802d9;
        public static int navbar_line_3 = 0x7f0802da;
        public static int navmii = 0x7f080326;
        public static int notif = 0x7f080360;
        /**
         * Sixteen offline_maps_ drawables fill 0x370 to 0x37f. The next value, 0x380, belongs to
         * offlinemap_ic_loc, whose prefix is spelled differently, so a search by the offline_maps_
         * prefix misses it.
         */
        public static int offline_maps_bg_popup_remove = 0x7f080370;
        public static int offline_maps_bg_popup_route = 0x7f080371;
        public static int offline_maps_bg_popup_save = 0x7f080372;
        public static int offline_maps_bg_popup_share = 0x7f080373;
        public static int offline_maps_bg_radius_16 = 0x7f080374;
        public static int offline_maps_bg_radius_32 = 0x7f080375;
        public static int offline_maps_ic_close_popup = 0x7f080376;
        public static int offline_maps_ic_continue = 0x7f080377;
        public static int offline_maps_ic_fav_popup = 0x7f080378;
        public static int offline_maps_ic_remove_popup = 0x7f080379;
        public static int offline_maps_ic_route_popup = 0x7f08037a;
        public static int offline_maps_ic_share_popup = 0x7f08037b;
        public static int offline_maps_location_perm_icon = 0x7f08037c;
        public static int offline_maps_marker_node = 0x7f08037d;
        public static int offline_maps_round_arrow_forward_24 = 0x7f08037e;
        public static int offline_maps_round_close_24 = 0x7f08037f;
        public static int offlinemap_ic_loc = 0x7f080380;
        public static int progressbar_fill_1 = 0x7f08038b;
        public static int progressbar_fill_2 = 0x7f08038c;
        public static int progressbar_grey = 0x7f08038d;
        public static int right_btn = 0x7f0803a7;
        public static int rounded_dialog = 0x7f0803aa;
        public static int row_radar = 0x7f0803ac;
        public static int slider_level = 0x7f0803b4;
        public static int stroke_app = 0x7f0803b6;
        public static int sygic = 0x7f0803b9;
        public static int tomtom = 0x7f0803be;
        /**
         * tuts_1_bg to tuts_3_bg are 0x3c3 to 0x3c5, separate from the bg_tutorial pair at 0x128
         * and 0x129, and the two sets share no IDs.
         */
        public static int tuts_1_bg = 0x7f0803c3;
        public static int tuts_2_bg = 0x7f0803c4;
        public static int tuts_3_bg = 0x7f0803c5;
        public static int waze = 0x7f0803c7;
        /**
         * This is the highest value in the class, 0x7f0803c9, which is 814 above the lowest,
         * 0x7f08009b. Only 207 fields are declared, which again shows the values are sparse.
         */
        public static int yandex = 0x7f0803c9;
}
