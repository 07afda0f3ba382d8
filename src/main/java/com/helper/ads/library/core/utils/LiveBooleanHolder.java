package com.helper.ads.library.core.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * Singleton object providing a global LiveData boolean.
 *
 * This initializes the liveState with `false`.
 */
public final class LiveBooleanHolder {

    public static final LiveBooleanHolder INSTANCE = new LiveBooleanHolder();

    /**
     * Static and starts at false, so an observer gets false before any update is posted.
     */
    public static final MutableLiveData<Boolean> liveState = new MutableLiveData<Boolean>(false);

    /**
     * Public getter for the LiveData instance.
     */
    public MutableLiveData<Boolean> getLiveState() { return liveState; }
}
