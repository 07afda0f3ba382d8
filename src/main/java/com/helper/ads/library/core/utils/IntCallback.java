package com.helper.ads.library.core.utils;

/** Callback receiving an integer value. */
public interface IntCallback {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void onResult(int value);
}
