/*
 * Holds one mutable static int, camera_gps_textAppearance, which is also the only element of the
 * array in R$styleable.
 */
package lib.module.cameragps;

public final class R$attr {
    public static int camera_gps_textAppearance = 2130968762;
}
