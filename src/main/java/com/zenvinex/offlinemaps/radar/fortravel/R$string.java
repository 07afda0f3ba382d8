/*
 * Maps string resource names to integer Android resource IDs, which code resolves through
 * getString or hands to views that accept a string resource. The fields hold only IDs; the text
 * and configuration values they point to live in the app's resources. Values rise with the
 * alphabetical order of the names.
 */
package com.zenvinex.offlinemaps.radar.fortravel;

public final class R$string {
    public static int ad_consent = 0x7f140068;
    public static int app_name = 0x7f14006c;
    public static int app_name_multi_line = 0x7f14006f;
    public static int are_you_sure = 0x7f140073;
    public static int cam_location = 0x7f14008f;
    /**
     * The com_google_…, gcm_, google_ and project_id entries are IDs of configuration strings, not
     * the values themselves.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400c9;
    public static int default_notif_text = 0x7f1400e1;
    public static int default_notif_title = 0x7f1400e2;
    public static int driving_cancel = 0x7f1400e9;
    public static int gcm_defaultSenderId = 0x7f14010f;
    public static int go_to_app = 0x7f140110;
    public static int google_api_key = 0x7f140111;
    public static int google_app_id = 0x7f140112;
    public static int google_crash_reporting_api_key = 0x7f140113;
    public static int google_storage_bucket = 0x7f140114;
    public static int head_up_display = 0x7f140115;
    public static int hiking_biking = 0x7f14011a;
    /**
     * hiking_biking and hiking_biking_menu_name are separate IDs, 0x7f14011a and 0x7f140129, so
     * each may resolve to different text.
     */
    public static int hiking_biking_menu_name = 0x7f140129;
    public static int licences = 0x7f140161;
    public static int loading = 0x7f140162;
    public static int location_finder = 0x7f140163;
    public static int location_permission_desc = 0x7f140165;
    public static int next = 0x7f14028a;
    public static int notification = 0x7f140291;
    public static int offline_map = 0x7f140298;
    public static int project_id = 0x7f1402d6;
    public static int radar_detector = 0x7f1402d9;
    public static int rate = 0x7f1402e3;
    public static int rating = 0x7f1402e4;
    public static int satallite_view = 0x7f1402ee;
    public static int share = 0x7f1402fb;
    public static int start = 0x7f1402ff;
    /**
     * The step_desc and step_header entries for steps 1 to 3 hold consecutive IDs, parallel to the
     * three step images in R$drawable.
     */
    public static int step_desc_1 = 0x7f140305;
    public static int step_desc_2 = 0x7f140306;
    public static int step_desc_3 = 0x7f140307;
    public static int step_header_1 = 0x7f140308;
    public static int step_header_2 = 0x7f140309;
    public static int step_header_3 = 0x7f14030a;
    public static int subscription = 0x7f14035b;
    public static int subscription_management = 0x7f14035c;
    public static int text_cancel = 0x7f140365;
    public static int text_exit = 0x7f140366;
}
