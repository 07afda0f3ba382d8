/*
 * Integer Android resource identifiers for the module's drawables, passed to resource lookups such
 * as setting an image or a background. The fields are static but not final, so they are not
 * compile-time constants and cannot serve as switch case labels. The 68 values run consecutively
 * from 2131231130 to 2131231197 in declaration order, but callers should always pass the field and
 * never a copied number.
 */
package lib.module.hikingbiking;

public final class R$drawable {
    public static int hiking_biking_activebutton = 2131231130;
    public static int hiking_biking_activites_icon = 2131231131;
    public static int hiking_biking_activitesbutton = 2131231132;
    public static int hiking_biking_back = 2131231133;
    /**
     * Several images come as two entries whose suffixes differ in form, as bench_tree1 and
     * bench_tree_2; each name must be copied exactly, since a name like bench_tree_1 does not
     * exist here.
     */
    public static int hiking_biking_bench_tree1 = 2131231134;
    public static int hiking_biking_bench_tree_2 = 2131231135;
    /**
     * Background entries share the bg_ prefix; bg_poi_disabled and bg_poi_enabled are two separate
     * resources, so showing either state means choosing one id or the other.
     */
    public static int hiking_biking_bg_1 = 2131231136;
    public static int hiking_biking_bg_dark = 2131231137;
    public static int hiking_biking_bg_finish = 2131231138;
    public static int hiking_biking_bg_item_my_activity = 2131231139;
    public static int hiking_biking_bg_layout_search = 2131231140;
    public static int hiking_biking_bg_my_activities = 2131231141;
    public static int hiking_biking_bg_poi_disabled = 2131231142;
    public static int hiking_biking_bg_poi_enabled = 2131231143;
    public static int hiking_biking_bg_route_info = 2131231144;
    public static int hiking_biking_bg_route_info_item = 2131231145;
    public static int hiking_biking_big_icon = 2131231146;
    public static int hiking_biking_bridge_water1 = 2131231147;
    public static int hiking_biking_bridge_water_2 = 2131231148;
    public static int hiking_biking_center = 2131231149;
    /**
     * The _small entries for date, distance, speed and time are separate resources from the plain
     * distance, speed and time entries, each with its own id.
     */
    public static int hiking_biking_date_small = 2131231150;
    public static int hiking_biking_distance = 2131231151;
    public static int hiking_biking_distance_small = 2131231152;
    /**
     * The ic_ entries share base names with place categories in the string resources, for example
     * ic_waterfalls and hiking_biking_waterfalls; the string is spelled view_point while this icon
     * is ic_viewpoint, so code that builds one name from the other would miss that pair.
     */
    public static int hiking_biking_ic_among_trees = 2131231153;
    public static int hiking_biking_ic_arrow_right = 2131231154;
    public static int hiking_biking_ic_beach = 2131231155;
    public static int hiking_biking_ic_biking = 2131231156;
    public static int hiking_biking_ic_dialog_location = 2131231157;
    public static int hiking_biking_ic_epic_views = 2131231158;
    public static int hiking_biking_ic_garden = 2131231159;
    public static int hiking_biking_ic_hiking = 2131231160;
    public static int hiking_biking_ic_lakes = 2131231161;
    public static int hiking_biking_ic_library = 2131231162;
    public static int hiking_biking_ic_park = 2131231163;
    public static int hiking_biking_ic_rivers = 2131231164;
    public static int hiking_biking_ic_viewpoint = 2131231165;
    public static int hiking_biking_ic_waterfalls = 2131231166;
    public static int hiking_biking_ic_wild_flowers = 2131231167;
    public static int hiking_biking_location_passive = 2131231168;
    public static int hiking_biking_locations_1 = 2131231169;
    public static int hiking_biking_locations_active = 2131231170;
    public static int hiking_biking_marker = 2131231171;
    public static int hiking_biking_marker_black = 2131231172;
    public static int hiking_biking_massage1 = 2131231173;
    public static int hiking_biking_massage_2 = 2131231174;
    public static int hiking_biking_next = 2131231175;
    public static int hiking_biking_noactivites = 2131231176;
    public static int hiking_biking_page_bg = 2131231177;
    public static int hiking_biking_passivebutton = 2131231178;
    public static int hiking_biking_popup_background = 2131231179;
    public static int hiking_biking_search = 2131231180;
    public static int hiking_biking_share_icon = 2131231181;
    public static int hiking_biking_speed = 2131231182;
    public static int hiking_biking_speed_small = 2131231183;
    public static int hiking_biking_star = 2131231184;
    public static int hiking_biking_startrecord = 2131231185;
    public static int hiking_biking_time = 2131231186;
    public static int hiking_biking_time_bg = 2131231187;
    public static int hiking_biking_time_small = 2131231188;
    public static int hiking_biking_tour_virtual1 = 2131231189;
    public static int hiking_biking_tour_virtual_2 = 2131231190;
    public static int hiking_biking_trees1 = 2131231191;
    public static int hiking_biking_trees_2 = 2131231192;
    public static int hiking_biking_umbrella_beach1 = 2131231193;
    public static int hiking_biking_umbrella_beach_2 = 2131231194;
    /**
     * water_2 has no water1 counterpart here, unlike the other numbered pairs.
     */
    public static int hiking_biking_water_2 = 2131231195;
    public static int hiking_biking_waterfall = 2131231196;
    public static int hiking_biking_waterfall_2 = 2131231197;
}
