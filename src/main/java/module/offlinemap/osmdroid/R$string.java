/*
 * String resource IDs passed to calls such as getString or setText, stored as non-final static
 * ints in the 0x7f14 range that rise with the sorted names. The class holds no logic; the text
 * itself lives in the resource tables these IDs index.
 */
package module.offlinemap.osmdroid;

public final class R$string {
        /**
         * location_permission_device and offline_maps_location_permission_desc are distinct
         * strings with distinct IDs, 0x166 and 0x29d, and picking one for the other compiles but
         * shows the other text.
         */
        public static int location_permission_device = 0x7f140166;
        /**
         * The twenty-three offline_maps_ strings fill 0x299 to 0x2af without a gap. They include
         * the four exit_dialog_ entries for message, no, title and yes, which sort alphabetically
         * rather than in dialog order.
         */
        public static int offline_maps_exit_dialog_message = 0x7f140299;
        public static int offline_maps_exit_dialog_no = 0x7f14029a;
        public static int offline_maps_exit_dialog_title = 0x7f14029b;
        public static int offline_maps_exit_dialog_yes = 0x7f14029c;
        public static int offline_maps_location_permission_desc = 0x7f14029d;
        public static int offline_maps_location_snack_desc = 0x7f14029e;
        public static int offline_maps_map = 0x7f14029f;
        /**
         * Success and failure messages are separate IDs for each action: 0x2a0 and 0x2a1 for
         * removal, 0x2a2 and 0x2a3 for saving. Each outcome needs its own field.
         */
        public static int offline_maps_place_remove_failed = 0x7f1402a0;
        public static int offline_maps_place_removed_successfully = 0x7f1402a1;
        public static int offline_maps_place_save_failed = 0x7f1402a2;
        public static int offline_maps_place_saved_successfully = 0x7f1402a3;
        public static int offline_maps_rationale_negative = 0x7f1402a4;
        public static int offline_maps_rationale_positive = 0x7f1402a5;
        public static int offline_maps_rationale_text = 0x7f1402a6;
        public static int offline_maps_recent_searches = 0x7f1402a7;
        public static int offline_maps_remove = 0x7f1402a8;
        public static int offline_maps_route = 0x7f1402a9;
        public static int offline_maps_save = 0x7f1402aa;
        public static int offline_maps_select = 0x7f1402ab;
        public static int offline_maps_share = 0x7f1402ac;
        public static int offline_maps_start = 0x7f1402ad;
        public static int offline_maps_stop = 0x7f1402ae;
        public static int offline_maps_yes = 0x7f1402af;
        public static int str_allow = 0x7f14030b;
        public static int str_app_main_detactor = 0x7f14030f;
        public static int str_app_main_detactor_2 = 0x7f140310;
        public static int str_app_main_headup = 0x7f140311;
        public static int str_app_main_location_finder = 0x7f140313;
        public static int str_app_main_maps = 0x7f140314;
        public static int str_app_main_next_radar = 0x7f140315;
        public static int str_app_main_offline_maps = 0x7f140316;
        /**
         * The twelve category labels from str_bank to str_wifi pair with the ic_cats_ drawables,
         * but the names differ, as with str_grocerie against ic_cats_groceries and str_park
         * against ic_cats_parking. The pairing therefore cannot be built by matching names.
         */
        public static int str_bank = 0x7f14031c;
        public static int str_charging = 0x7f140321;
        public static int str_coffee = 0x7f140322;
        public static int str_gas = 0x7f140327;
        public static int str_grocerie = 0x7f140329;
        public static int str_hospital = 0x7f14032c;
        public static int str_hotel = 0x7f14032d;
        public static int str_map_btn_download = 0x7f14032f;
        public static int str_map_hint_search = 0x7f140330;
        public static int str_map_offline = 0x7f140331;
        public static int str_navigation = 0x7f140333;
        public static int str_no_any_item = 0x7f140334;
        public static int str_park = 0x7f140336;
        public static int str_pharmacy = 0x7f140337;
        public static int str_restaurant = 0x7f14033b;
        public static int str_search = 0x7f14033d;
        public static int str_skip = 0x7f14033f;
        public static int str_transport = 0x7f140354;
        public static int str_view_on_list = 0x7f140357;
        public static int str_view_on_map = 0x7f140358;
        public static int str_wifi = 0x7f14035a;
        public static int travel_guide = 0x7f140379;
        public static int your_loc = 0x7f14038a;
}
