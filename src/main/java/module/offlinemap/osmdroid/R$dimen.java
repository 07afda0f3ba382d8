/*
 * Holds one dimension resource ID, text_margin, as a non-final static int.
 */
package module.offlinemap.osmdroid;

public final class R$dimen {
        public static int text_margin = 0x7f070379;
}
