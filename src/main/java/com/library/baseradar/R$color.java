/*
 * Static int resource ids for colors, looked up by field name. The fields are not final, so any
 * code can reassign them at runtime.
 */
package com.library.baseradar;

public final class R$color {
    public static int button_text_color = 2131099727;
    public static int colorAccent = 2131099752;
    public static int colorDarkBlue = 2131099754;
    public static int color_green = 2131099759;
    public static int color_radar_red = 2131099760;
    public static int color_settings_bg = 2131099761;
    public static int color_soft_blue = 2131099762;
    public static int white = 2131100560;
}
