/*
 * Holds ids of three integer resources, not the integer values themselves.
 */
package com.renridor.helper.library.rate;

public final class R$integer {
        public static int naz_emoji_duration = 2131427397;
        public static int naz_emoji_smiling_heart = 2131427398;
        public static int naz_emoji_start_offset = 2131427399;
    }
