/*
 * Holds the int resource ids of two animations.
 */
package com.renridor.helper.library.rate;

public final class R$anim {
        public static int slide_in_right = 2130772024;
        public static int slide_out_left = 2130772025;
    }
