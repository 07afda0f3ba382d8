/*
 * Holds one static int resource identifier for the string library_base_share.
 */
package com.module.libraryarch;

public final class R$string {
    public static int library_base_share = 2132017488;
}
