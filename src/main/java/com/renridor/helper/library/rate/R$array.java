/*
 * Holds int ids for eleven array resources. They are listed in name order on ids 2130903040 to
 * 2130903050, one apart, so each field's id is the one before it plus one.
 */
package com.renridor.helper.library.rate;

public final class R$array {
        public static int anxious_arr = 2130903040;
        public static int calm_arr = 2130903041;
        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int happy_arr = 2130903045;
        public static int hopefull_arr = 2130903046;
        public static int lively_arr = 2130903047;
        public static int not_bad_arr = 2130903048;
        public static int sad_arr = 2130903049;
        public static int tried_arr = 2130903050;
    }
