/*
 * Color resource IDs, stored as non-final static ints that share the upper half 0x7f06.
 */
package module.offlinemap.osmdroid;

public final class R$color {
        public static int color_soft_blue = 0x7f060072;
        public static int offline_maps_mean_selector = 0x7f060369;
        public static int osm_black = 0x7f06036b;
        public static int osm_orange = 0x7f06036c;
}
