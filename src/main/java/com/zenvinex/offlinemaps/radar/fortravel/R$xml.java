/*
 * Maps three XML resource names to IDs for files read from res/xml.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$xml {
    public static int backup_rules = 0x7f170002;
    public static int data_extraction_rules = 0x7f170004;
    public static int path = 0x7f170008;
}
