/*
 * Holds int ids for six naz_app_ mipmap images, on ids 2131755011 to 2131755016 one apart.
 */
package com.renridor.helper.library.rate;

public final class R$mipmap {
        public static int naz_app_alarm = 2131755011;
        public static int naz_app_hair_cut = 2131755012;
        public static int naz_app_messanger = 2131755013;
        public static int naz_app_prayer_times = 2131755014;
        public static int naz_app_road_to_drive = 2131755015;
        public static int naz_app_voice_translate = 2131755016;
    }
