/*
 * Holds int ids for 81 views and navigation items, used with view lookups and navigation calls.
 * Fields are sorted by name as text, not by any number inside the name, and the ids rise in that
 * same order with gaps between groups. The values belong to this package's resources. The binding
 * in the other package imports its own R$id, so a name found in both, such as ad_marker, need not
 * have the same number there.
 */
package com.renridor.helper.library.rate;

public final class R$id {
        public static int a1 = 2131361809;
        public static int a2 = 2131361810;
        public static int a3 = 2131361811;
        public static int a4 = 2131361812;
        /**
         * Action ids and destination ids are separate fields with separate numbers. For example,
         * this action is 2131361885 while tutorialFirstFragment is 2131362967, so one cannot stand
         * in for the other.
         */
        public static int action_tutorialFirstFragment_to_tutorialSecondFragment = 2131361885;
        public static int action_tutorialSecondFragment_to_lastPageFragment = 2131361886;
        public static int ad_container = 2131361898;
        public static int ad_marker = 2131361907;
        public static int agree_btn = 2131361927;
        public static int app_icon = 2131361960;
        public static int app_name = 2131361963;
        public static int b = 2131361977;
        /**
         * This class spells the field btn_downlaod. The binding's lookup uses btn_download from
         * its own R$id, so the two names are not interchangeable.
         */
        public static int btn_downlaod = 2131362014;
        public static int btn_no = 2131362039;
        public static int btn_yes = 2131362068;
        public static int button = 2131362076;
        public static int company = 2131362124;
        public static int descriptionTextView = 2131362162;
        public static int disagree_btn = 2131362177;
        public static int e = 2131362196;
        public static int e1 = 2131362197;
        public static int e2 = 2131362198;
        public static int e3 = 2131362199;
        public static int e4 = 2131362200;
        public static int e5 = 2131362201;
        public static int e6 = 2131362202;
        public static int e7 = 2131362203;
        public static int e8 = 2131362204;
        public static int ea1 = 2131362205;
        public static int ea2 = 2131362206;
        public static int ea3 = 2131362207;
        public static int ea4 = 2131362208;
        public static int et = 2131362233;
        public static int helper_ad_icon = 2131362292;
        /**
         * img10 sits between img1 and img2 because the fields sort as text: img1 is 2131362321,
         * img10 is 2131362322 and img2 is 2131362323.
         */
        public static int img1 = 2131362321;
        public static int img10 = 2131362322;
        public static int img2 = 2131362323;
        public static int img3 = 2131362324;
        public static int img4 = 2131362325;
        public static int img5 = 2131362326;
        public static int img6 = 2131362327;
        public static int img7 = 2131362328;
        public static int img8 = 2131362329;
        public static int img9 = 2131362330;
        public static int imgView = 2131362331;
        public static int img_big = 2131362348;
        public static int la1 = 2131362449;
        public static int la2 = 2131362450;
        public static int la3 = 2131362451;
        public static int la4 = 2131362452;
        public static int lastPageFragment = 2131362454;
        public static int layout_button_containers = 2131362460;
        public static int le = 2131362503;
        public static int le1 = 2131362504;
        public static int le2 = 2131362505;
        public static int le3 = 2131362506;
        public static int le4 = 2131362507;
        public static int le5 = 2131362508;
        public static int le6 = 2131362509;
        public static int le7 = 2131362510;
        public static int le8 = 2131362511;
        public static int loading = 2131362545;
        public static int lottie_anim = 2131362550;
        public static int native_ad = 2131362620;
        /**
         * R$string also has a field named next, with its own number 2132017802; only this one is a
         * view id.
         */
        public static int next = 2131362656;
        public static int owner = 2131362701;
        public static int question = 2131362733;
        public static int quote = 2131362734;
        public static int ratingBar = 2131362748;
        public static int text = 2131362913;
        public static int thanksTextView = 2131362936;
        public static int title = 2131362938;
        public static int titleTextView = 2131362941;
        public static int top_image = 2131362952;
        public static int tutorialFirstFragment = 2131362967;
        public static int tutorialSecondFragment = 2131362968;
        public static int tutorial_nav = 2131362969;
        public static int tutorial_nav_host = 2131362970;
        public static int txt_body = 2131362995;
        public static int txt_headline = 2131363018;
        public static int view = 2131363101;
    }
