/*
 * Integer Android layout resource identifiers for the module's nine layouts, with consecutive
 * values 2131558527 through 2131558535; the fields are static and not final.
 */
package lib.module.hikingbiking;

public final class R$layout {
    public static int hiking_biking_activity_details = 2131558527;
    public static int hiking_biking_activity_main = 2131558528;
    public static int hiking_biking_activity_my_activities = 2131558529;
    public static int hiking_biking_activity_result = 2131558530;
    public static int hiking_biking_dialog_location = 2131558531;
    public static int hiking_biking_item_my_activity = 2131558532;
    public static int hiking_biking_layout_item_poi = 2131558533;
    public static int hiking_biking_layout_item_search = 2131558534;
    public static int hiking_biking_marker_popup = 2131558535;
}
