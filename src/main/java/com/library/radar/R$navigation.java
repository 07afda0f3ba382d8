/*
 * Holds the one navigation resource ID. Its name matches R$id.radar_nav_graph, but its value,
 * 2131820549, differs.
 */
package com.library.radar;

public final class R$navigation {
    public static int radar_nav_graph = 2131820549;
}
