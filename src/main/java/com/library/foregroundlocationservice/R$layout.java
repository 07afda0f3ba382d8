/*
 * Holds the integer resource id of the one layout named here.
 */
package com.library.foregroundlocationservice;

public final class R$layout {
    public static int location_settings_dialog = 2131558557;
}
