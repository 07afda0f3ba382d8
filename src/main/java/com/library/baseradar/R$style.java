/*
 * Static int ids for three styles; the fields are not final.
 */
package com.library.baseradar;

public final class R$style {
    public static int NoToolbarTheme = 2132083087;
    public static int Regular12Dark = 2132083133;
    public static int scrollbar_style = 2132083962;
}
