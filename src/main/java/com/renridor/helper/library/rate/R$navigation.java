/*
 * Holds the int id of one navigation graph resource.
 */
package com.renridor.helper.library.rate;

public final class R$navigation {
        public static int naz_nav_tutorial = 2131820547;
    }
