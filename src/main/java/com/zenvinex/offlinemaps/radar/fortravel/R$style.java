/*
 * Maps style and theme names to Android resource IDs used when applying themes or styles to
 * activities, dialogs and views. Values rise with the ASCII order of the names, so capitalized
 * names like Base_Theme_MapLiteOffline sort ahead of Theme_ ones. The fields are non-final
 * statics, so they are not compile-time constants.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$style {
    /**
     * Base_Theme_MapLiteOffline and Theme_MapLiteOffline are distinct IDs, 0x7f150066 and
     * 0x7f1502aa, so applying one does not apply the other.
     */
    public static int Base_Theme_MapLiteOffline = 0x7f150066;
    public static int Color1SwitchStyle = 0x7f150144;
    public static int DMSerif = 0x7f150146;
    public static int DrawerMenuItemStyle = 0x7f150149;
    public static int DrawerTextStyle = 0x7f15014a;
    public static int ExitDialogTheme = 0x7f15014f;
    public static int FullScreenDialog = 0x7f150152;
    public static int MenuItemTextStyle = 0x7f15017b;
    public static int Theme_MapLiteOffline = 0x7f1502aa;
    /**
     * The Theme_MapLiteOffline_ variants keep their suffixes as written. Each suffix names a
     * separate style with its own ID, running 0x7f1502ab to 0x7f1502b8.
     */
    public static int Theme_MapLiteOffline_400 = 0x7f1502ab;
    public static int Theme_MapLiteOffline_400_13 = 0x7f1502ac;
    public static int Theme_MapLiteOffline_400_14 = 0x7f1502ad;
    public static int Theme_MapLiteOffline_400_15 = 0x7f1502ae;
    public static int Theme_MapLiteOffline_400_16 = 0x7f1502af;
    public static int Theme_MapLiteOffline_500 = 0x7f1502b0;
    public static int Theme_MapLiteOffline_500_14 = 0x7f1502b1;
    public static int Theme_MapLiteOffline_500_20 = 0x7f1502b2;
    public static int Theme_MapLiteOffline_600 = 0x7f1502b3;
    public static int Theme_MapLiteOffline_600_20 = 0x7f1502b4;
    public static int Theme_MapLiteOffline_600_23 = 0x7f1502b5;
    public static int Theme_MapLiteOffline_600_25 = 0x7f1502b6;
    public static int Theme_MapLiteOffline_600_30 = 0x7f1502b7;
    public static int Theme_MapLiteOffline_Medium = 0x7f1502b8;
}
