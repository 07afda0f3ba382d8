/*
 * Maps two raw resource names to IDs that code opens as byte streams through openRawResource.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$raw {
    public static int aboutlibraries = 0x7f130000;
    public static int pro = 0x7f13000a;
}
