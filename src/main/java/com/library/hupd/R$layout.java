/*
 * Holds integer ids for the six hupd layouts; each binding class inflates the one named after it,
 * such as hupd_activty_main.
 */
package com.library.hupd;

public final class R$layout {
    public static int hupd_activty_main = 2131558537;
    public static int hupd_fragment_head_up_display = 2131558538;
    public static int hupd_fragment_head_up_display_alternative = 2131558539;
    public static int hupd_fragment_head_up_display_alternative_normal = 2131558540;
    public static int hupd_fragment_head_up_display_normal = 2131558541;
    public static int hupd_fragment_hud_pager = 2131558542;
}
