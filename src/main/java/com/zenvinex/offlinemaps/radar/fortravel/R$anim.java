/*
 * Maps one animation resource name to its integer Android resource ID.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$anim {
    public static int bottom_slide_in = 0x7f01000e;
}
