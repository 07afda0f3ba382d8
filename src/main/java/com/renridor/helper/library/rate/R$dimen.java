/*
 * Holds the int resource id of a single dimension value.
 */
package com.renridor.helper.library.rate;

public final class R$dimen {
        public static int fab_margin = 2131165391;
    }
