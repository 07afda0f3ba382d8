/*
 * Back-press callback that runs the supplied Kotlin function each time a back press is dispatched
 * to it.
 */
package com.module.librarybaseui.utils;

import androidx.activity.OnBackPressedCallback;

public final class ActivityExtKt$addBackPressedCallback$1 extends OnBackPressedCallback {
    final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public ActivityExtKt$addBackPressedCallback$1(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // Passing true registers the callback as enabled from the start.
        super(true);
        this.action = function0;
    }

    @Override
    public void handleOnBackPressed() {
        this.action.invoke();
    }
}
