/*
 * Layout resource IDs for the radar module as public static non-final ints, with values rising in
 * ASCII order of the names.
 */
package com.library.radar;

public final class R$layout {
    public static int fragment_start_radar = 2131558526;
    public static int history_empty_layout = 2131558536;
    public static int load_state_view = 2131558556;
    /**
     * From radar_activity_main (2131558677) to row_radar_layout (2131558693), seventeen IDs run
     * without a gap. The four fields above are spread over 2131558526 to 2131558556.
     */
    public static int radar_activity_main = 2131558677;
    public static int radar_bottom_nav_location_per = 2131558678;
    public static int radar_empty_radar_layout = 2131558679;
    public static int radar_fragment_history = 2131558680;
    public static int radar_fragment_main_radar = 2131558681;
    public static int radar_fragment_map = 2131558682;
    public static int radar_fragment_map_bottom_start = 2131558683;
    public static int radar_fragment_radar = 2131558684;
    public static int radar_fragment_settings = 2131558685;
    public static int radar_fragment_summary = 2131558686;
    public static int radar_fragment_welcome = 2131558687;
    public static int radar_include_first_init = 2131558688;
    public static int radar_include_later_popup = 2131558689;
    public static int radar_include_location = 2131558690;
    public static int radar_include_welcome = 2131558691;
    public static int row_history = 2131558692;
    public static int row_radar_layout = 2131558693;
}
