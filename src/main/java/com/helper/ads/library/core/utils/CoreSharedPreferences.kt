package com.helper.ads.library.core.utils

import android.content.Context
import android.content.SharedPreferences
import subscription.PremiumState
import java.util.concurrent.TimeUnit

/**
 * The core library's preferences: purchase state and the rate dialog's bookkeeping. [pref] stays
 * null until [tryInit] gets a context; until then reads give their defaults and writes are dropped.
 */
object CoreSharedPreferences {
    private const val FILE_NAME = "core_shared_preferences"
    private const val KEY_PURCHASE_ACTIVE = "purchase_is_active"
    private const val KEY_RATE_COUNT = "rate_count"
    private const val KEY_RATE_LAST_OPEN_DAY = "rate_last_open_day"
    private const val KEY_RATE_REQUEST_COUNT = "rate_request_count"

    var pref: SharedPreferences? = null
        private set

    fun tryInit(context: Context) {
        if (pref == null) {
            pref = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    /** False until a user-info answer stored an active premium state. */
    val purchaseIsActive: Boolean
        get() = pref?.getBoolean(KEY_PURCHASE_ACTIVE, false) ?: false

    fun setPurchaseState(context: Context, state: PremiumState) {
        tryInit(context)
        pref?.edit()?.putBoolean(KEY_PURCHASE_ACTIVE, state.isAccess)?.apply()
    }

    /** The last rate the user picked in the rate dialog, 0 if none. */
    val rateCount: Int
        get() = pref?.getInt(KEY_RATE_COUNT, 0) ?: 0

    fun setRateCount(rate: Int) {
        pref?.edit()?.putInt(KEY_RATE_COUNT, rate)?.apply()
    }

    /** The day (days since the epoch) the rate dialog last closed, -1 if never. */
    val rateLastOpenDay: Long
        get() = pref?.getLong(KEY_RATE_LAST_OPEN_DAY, -1L) ?: -1L

    fun updateRateLastOpenDay() {
        pref?.edit()?.putLong(KEY_RATE_LAST_OPEN_DAY, TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()))?.apply()
    }

    /** Counts the calls that may show the rate dialog and returns the new count. */
    fun incrementRateRequestCount(): Long {
        val count = (pref?.getLong(KEY_RATE_REQUEST_COUNT, 0L) ?: 0L) + 1
        pref?.edit()?.putLong(KEY_RATE_REQUEST_COUNT, count)?.apply()
        return count
    }
}
