/*
 * Holds 18 integer IDs for style names as mutable public static ints, with values rising by one
 * from 2132082990 to 2132083007 in name order.
 */
package lib.module.cameragps;

public final class R$style {
    public static int CameraGps = 2132082990;
    public static int CameraGps_BottomSheetDialogStyle = 2132082991;
    public static int CameraGps_BottomSheetStyle = 2132082992;
    public static int CameraGps_ShapeCircular = 2132082993;
    /**
     * Names joined by underscores, such as CameraGps_Weight400_SP10, are separate fields with
     * their own values: CameraGps_Weight400 is 2132082994 and its SP10 variant is 2132082995.
     */
    public static int CameraGps_Weight400 = 2132082994;
    public static int CameraGps_Weight400_SP10 = 2132082995;
    public static int CameraGps_Weight400_SP12 = 2132082996;
    public static int CameraGps_Weight400_SP14 = 2132082997;
    public static int CameraGps_Weight400_SP16 = 2132082998;
    public static int CameraGps_Weight500 = 2132082999;
    public static int CameraGps_Weight500_SP10 = 2132083000;
    public static int CameraGps_Weight500_SP18 = 2132083001;
    public static int CameraGps_Weight600 = 2132083002;
    public static int CameraGps_Weight600_SP12 = 2132083003;
    public static int CameraGps_Weight600_SP14 = 2132083004;
    public static int CameraGps_Weight600_SP16 = 2132083005;
    public static int CameraGps_Weight700 = 2132083006;
    public static int CameraGps_Weight700_SP13 = 2132083007;
}
