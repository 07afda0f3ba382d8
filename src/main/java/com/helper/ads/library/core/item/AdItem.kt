package com.helper.ads.library.core.item

import android.app.Activity
import android.util.Log
import result.LoadResult
import java.lang.ref.WeakReference

/**
 * Base of an ad unit (ads are not rebuilt here: no network loads anything, so [latestResult]
 * stays null unless a subclass reports a result through [onResult]).
 */
abstract class AdItem(val adUnitId: String) {
    /** The native ad sizes; [AdType] is the same enum under its other name. */
    enum class AdSize { NATIVE_BANNER, NATIVE_BANNER_LARGE, NATIVE_LARGE }

    typealias AdType = AdSize

    abstract val adFormat: AdFormat

    private var result: LoadResult? = null
    private val resultCallbacks = mutableListOf<(LoadResult) -> Unit>()
    private var shownActivity: WeakReference<Activity>? = null

    fun latestResult(): LoadResult? = result

    /** Stores a load result and hands it to the registered callbacks. */
    protected fun onResult(loadResult: LoadResult) {
        result = loadResult
        resultCallbacks.toList().forEach { it(loadResult) }
    }

    fun registerResultCallback(callback: (LoadResult) -> Unit) {
        resultCallbacks.add(callback)
        result?.let(callback)
    }

    open fun onLoadCancelled() {
        resultCallbacks.clear()
    }

    open fun prepareShow(activity: Activity) {}

    open fun finishShow() {
        result = null
    }

    open fun notifyShown(activity: WeakReference<Activity>) {
        shownActivity = activity
    }

    fun logInfo(message: String) {
        Log.i(TAG, "$adUnitId: $message")
    }

    fun logDebug(message: String) {
        Log.d(TAG, "$adUnitId: $message")
    }

    private companion object {
        const val TAG = "AdItem"
    }
}

/** [AdItem] under its other name (its [AdItem.AdSize] is reached as `AdItem2.AdSize`). */
object AdItem2 {
    typealias AdSize = AdItem.AdSize
}

/** The kind of an ad unit. */
enum class AdFormat { INTERSTITIAL, APP_OPEN, REWARDED, NATIVE, BANNER }

/** The key of an ad unit, as the ad network names it. */
open class AdKey(val key: String)
