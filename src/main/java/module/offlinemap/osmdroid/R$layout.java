/*
 * Layout resource IDs for inflation, each a non-final static int in the 0x7f0d range, rising with
 * the sorted names from activity_offline_map at 0x7f0d001d to poi_list_layout at 0x7f0d0104.
 */
package module.offlinemap.osmdroid;

public final class R$layout {
        public static int activity_offline_map = 0x7f0d001d;
        public static int ads_row_layout = 0x7f0d004f;
        public static int fragment_list_item = 0x7f0d0078;
        public static int fragment_offline_map_list = 0x7f0d007a;
        public static int fragment_offlinemaps = 0x7f0d007b;
        public static int fragment_osmdroid = 0x7f0d007d;
        /**
         * This has the same name as R$id.include_location but a different value, 0x7f0d0092
         * against 0x7f0a0273; inflate calls take this one.
         */
        public static int include_location = 0x7f0d0092;
        public static int item_map = 0x7f0d0093;
        public static int layout_offline_maps_navigation_bottom_sheet = 0x7f0d0094;
        public static int offline_map_selection_fragment_main = 0x7f0d00fd;
        public static int offline_maps_dialog_location_permission = 0x7f0d00fe;
        public static int offline_maps_fragment_item = 0x7f0d00ff;
        public static int offline_maps_item_address = 0x7f0d0100;
        public static int offline_maps_layout_info_popup = 0x7f0d0101;
        public static int offline_maps_layout_item_recent_searches = 0x7f0d0102;
        public static int poi_layout = 0x7f0d0103;
        public static int poi_list_layout = 0x7f0d0104;
}
