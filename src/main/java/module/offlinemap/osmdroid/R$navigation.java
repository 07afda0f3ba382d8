/*
 * Holds the one navigation-graph resource ID, 0x7f110004, as a non-final static int.
 */
package module.offlinemap.osmdroid;

public final class R$navigation {
        public static int offlinemap_navigation = 0x7f110004;
}
