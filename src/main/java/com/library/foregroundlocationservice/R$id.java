/*
 * Maps five view ids from this library's layouts to the integers that view lookups take.
 */
package com.library.foregroundlocationservice;

public final class R$id {
    public static int customDialogMessage = 2131362147;
    public static int customNegativeBtn = 2131362148;
    public static int customPositiveBtn = 2131362150;
    public static int ic_cancel = 2131362304;
    public static int ic_top = 2131362309;
}
