/*
 * Maps four drawable resource names to the integer ids used to look them up at runtime.
 */
package com.library.foregroundlocationservice;

public final class R$drawable {
    public static int radar_btn_cancel = 2131231633;
    public static int radar_btn_ok = 2131231634;
    public static int radar_ic_cancel = 2131231639;
    public static int radar_ic_location_settings = 2131231644;
}
