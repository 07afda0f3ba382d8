/*
 * Holds int ids for 56 drawable resources, each a public static field that code hands to drawable
 * lookups or view setters in place of a literal number. The naz_ fields run in name order with
 * consecutive ids from 2131231528 to 2131231581. Because the fields are not final, an assignment
 * to one changes what every later reader of it receives.
 */
package com.renridor.helper.library.rate;

public final class R$drawable {
        public static int naz_bg_bottom_radius = 2131231528;
        public static int naz_bg_concent_dialog = 2131231529;
        public static int naz_bg_consent = 2131231530;
        public static int naz_bg_dialog_radius = 2131231531;
        public static int naz_bg_exit_dailog_bottom = 2131231532;
        public static int naz_bg_no_button = 2131231533;
        public static int naz_bg_radius = 2131231534;
        public static int naz_bg_radius_24 = 2131231535;
        public static int naz_bg_rate_dialog_rounded = 2131231536;
        public static int naz_bg_rate_modal = 2131231537;
        public static int naz_bg_selector = 2131231538;
        public static int naz_bg_tutorial = 2131231539;
        public static int naz_bg_tutorial_card_border = 2131231540;
        public static int naz_border_circle = 2131231541;
        public static int naz_bottom_line_1 = 2131231542;
        public static int naz_btn_agree = 2131231543;
        /**
         * The naz_btn_ mood fields come in pairs ending _l and _s, eight pairs from anxious to
         * tired, each pair on adjacent ids such as 2131231544 and 2131231545. naz_btn_bg_not_now,
         * naz_btn_bg_ok and naz_btn_download_large fall between pairs by name.
         */
        public static int naz_btn_anxious_l = 2131231544;
        public static int naz_btn_anxious_s = 2131231545;
        public static int naz_btn_bg_not_now = 2131231546;
        public static int naz_btn_bg_ok = 2131231547;
        public static int naz_btn_calm_l = 2131231548;
        public static int naz_btn_calm_s = 2131231549;
        public static int naz_btn_download_large = 2131231550;
        public static int naz_btn_happy_l = 2131231551;
        public static int naz_btn_happy_s = 2131231552;
        public static int naz_btn_hopeful_l = 2131231553;
        public static int naz_btn_hopeful_s = 2131231554;
        public static int naz_btn_lovely_l = 2131231555;
        public static int naz_btn_lovely_s = 2131231556;
        public static int naz_btn_notbad_l = 2131231557;
        public static int naz_btn_notbad_s = 2131231558;
        public static int naz_btn_sad_l = 2131231559;
        public static int naz_btn_sad_s = 2131231560;
        public static int naz_btn_tired_l = 2131231561;
        public static int naz_btn_tired_s = 2131231562;
        public static int naz_custom_rating_bar = 2131231563;
        public static int naz_div_10 = 2131231564;
        public static int naz_divider_tutorial = 2131231565;
        public static int naz_ic_agree = 2131231566;
        /**
         * Four naz_ic_app_ drawables exist here, while R$mipmap has six naz_app_ images, so the
         * two sets cannot pair one to one.
         */
        public static int naz_ic_app_hair = 2131231567;
        public static int naz_ic_app_prayer = 2131231568;
        public static int naz_ic_app_road_to_drive = 2131231569;
        public static int naz_ic_app_voice = 2131231570;
        public static int naz_ic_right_arrow = 2131231571;
        public static int naz_ic_star_1 = 2131231572;
        public static int naz_ic_star_active = 2131231573;
        public static int naz_img_concent = 2131231574;
        public static int naz_img_enjoy_top_ic = 2131231575;
        public static int naz_img_rate_top_2 = 2131231576;
        public static int naz_img_rec = 2131231577;
        public static int naz_selector_button = 2131231578;
        public static int naz_splash_gradient = 2131231579;
        public static int naz_tutorial_gradient_default = 2131231580;
        public static int naz_tutorial_selector_emoji_button = 2131231581;
        /**
         * These two fields lie outside the naz_ run, at 2131231654 and 2131231682.
         */
        public static int rating_bar_bg = 2131231654;
        public static int tutorial_card_background = 2131231682;
    }
