/*
 * Maps three hupd string resource names to their integer ids.
 */
package com.library.hupd;

public final class R$string {
    public static int hupdBtn_approve = 2132017481;
    public static int hupdTitle_desc = 2132017482;
    public static int hupdTitle_let_me = 2132017483;
}
