/*
 * Holds the integer id of the hupd navigation graph resource.
 */
package com.library.hupd;

public final class R$navigation {
    public static int hupd_nav_graph = 2131820545;
}
