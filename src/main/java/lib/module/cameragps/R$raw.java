/*
 * Holds a single mutable static int, lottie_recording, the only entry in its raw group.
 */
package lib.module.cameragps;

public final class R$raw {
    public static int lottie_recording = 2131951625;
}
