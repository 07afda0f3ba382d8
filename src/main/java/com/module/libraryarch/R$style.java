/*
 * Holds one static int resource identifier for the style Dialog.
 */
package com.module.libraryarch;

public final class R$style {
    public static int Dialog = 2132083015;
}
