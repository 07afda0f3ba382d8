/*
 * Holds int ids for thirteen naz_ layout resources, on ids 2131558623 to 2131558635 one apart. A
 * field is passed to an inflater or a content-view setter to build the views that layout
 * describes.
 */
package com.renridor.helper.library.rate;

public final class R$layout {
        public static int naz_activity_splash = 2131558623;
        public static int naz_activity_tutorial = 2131558624;
        public static int naz_dialog_consent = 2131558625;
        public static int naz_dialog_exit = 2131558626;
        public static int naz_dialog_rate = 2131558627;
        public static int naz_fragment_rate_dialog = 2131558628;
        public static int naz_fragment_tutorial_first = 2131558629;
        public static int naz_fragment_tutorial_second = 2131558630;
        public static int naz_fragment_tutorial_third = 2131558631;
        public static int naz_native_banner = 2131558632;
        public static int naz_native_banner_large = 2131558633;
        public static int naz_native_large = 2131558634;
        public static int naz_native_large_v1 = 2131558635;
    }
