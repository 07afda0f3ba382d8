/*
 * Maps launcher icon names to mipmap resource IDs. These IDs differ from same-named drawable IDs.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$mipmap {
    public static int ic_launcher = 0x7f100000;
    public static int ic_launcher_foreground = 0x7f100001;
    public static int ic_launcher_round = 0x7f100002;
}
