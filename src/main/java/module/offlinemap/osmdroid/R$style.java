/*
 * Two style resource IDs, stored as non-final static ints in the 0x7f15 range.
 */
package module.offlinemap.osmdroid;

public final class R$style {
        public static int AppBottomSheetDialogTheme = 0x7f150015;
        public static int AppModalStyle = 0x7f150016;
}
