/*
 * Holds int ids for two raw resources on adjacent ids.
 */
package com.renridor.helper.library.rate;

public final class R$raw {
        public static int loading_lottie_text = 2131951622;
        public static int loading_tutorial = 2131951623;
    }
