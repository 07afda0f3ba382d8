/*
 * Holds one static int resource identifier for the dimension sp_30.
 */
package com.module.libraryarch;

public final class R$dimen {
    public static int sp_30 = 2131166066;
}
