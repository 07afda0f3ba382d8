/*
 * Holds a single static int view id, scrollbar_track_id, and the field is not final.
 */
package com.library.baseradar;

public final class R$id {
    public static int scrollbar_track_id = 2131362806;
}
