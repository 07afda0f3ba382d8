/*
 * Pairs a one-element ID array with index 0, the position of its only entry.
 */
package lib.module.cameragps;

public final class R$styleable {
    public static int CameraGpsTextView_camera_gps_textAppearance = 0;
    public static int[] CameraGpsTextView = {2130968762};
}
