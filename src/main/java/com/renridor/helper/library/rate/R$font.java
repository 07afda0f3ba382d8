/*
 * Holds int ids for eighteen font resources in two families, account_ and work_sans_. Each family
 * has the same nine weights from thin to black, and all eighteen sit on ids 2131296256 to
 * 2131296273, one apart.
 */
package com.renridor.helper.library.rate;

public final class R$font {
        public static int account_black = 2131296256;
        public static int account_bold = 2131296257;
        public static int account_extra_bold = 2131296258;
        public static int account_extra_light = 2131296259;
        public static int account_light = 2131296260;
        public static int account_medium = 2131296261;
        public static int account_regular = 2131296262;
        public static int account_semi_bold = 2131296263;
        public static int account_thin = 2131296264;
        /**
         * The work_sans_ ids start at 2131296265, nine after account_black, so a weight's id in
         * one family is its id in the other plus or minus nine, e.g. account_thin 2131296264 and
         * work_sans_thin 2131296273.
         */
        public static int work_sans_black = 2131296265;
        public static int work_sans_bold = 2131296266;
        public static int work_sans_extra_bold = 2131296267;
        public static int work_sans_extra_light = 2131296268;
        public static int work_sans_light = 2131296269;
        public static int work_sans_medium = 2131296270;
        public static int work_sans_regular = 2131296271;
        public static int work_sans_semi_bold = 2131296272;
        public static int work_sans_thin = 2131296273;
    }
