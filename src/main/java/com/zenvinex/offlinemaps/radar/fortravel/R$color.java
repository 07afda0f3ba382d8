package com.zenvinex.offlinemaps.radar.fortravel;

/**
 * Maps color names to Android resource IDs for lookups such as getColor.
 */
public final class R$color {
    /**
     * All nine IDs here share the upper half 0x7f06, which keeps them apart from the other
     * resource classes.
     */
    public static int bg_my_location = 0x7f060042;
    public static int color_black = 0x7f06006e;
    public static int color_green = 0x7f06006f;
    public static int exit_native_color = 0x7f0600b0;
    public static int native_btn_color = 0x7f06034f;
    public static int selector_switcher = 0x7f060380;
    public static int white = 0x7f060390;
    public static int white_32 = 0x7f060391;
    public static int white_50 = 0x7f060392;
}
