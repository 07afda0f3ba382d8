package com.helper.ads.library.core.utils

import android.content.Context
import config.AppDefaults

/**
 * Remote-config values of the app. Nothing is fetched: the values are the defaults of
 * [AppDefaults] plus those handed to [completeInitialization]. A key without a value reads as
 * `""`, `false` or `0`.
 */
object AppConfig {
    private val values = HashMap<String, Any>()
    private var defaultsLoaded = false

    @Synchronized
    private fun value(key: String): Any? {
        if (!defaultsLoaded) {
            defaultsLoaded = true
            AppDefaults.defaults.forEach { (k, v) -> values.putIfAbsent(k, v) }
        }
        return values[key]
    }

    /** Takes the app's defaults map; later values for a key replace earlier ones. */
    @Synchronized
    fun completeInitialization(context: Context, defaults: Map<String, Any>) {
        value("")
        values.putAll(defaults)
    }

    /** Sets one value, or removes it when [value] is null (e.g. from tests). */
    @Synchronized
    fun setValue(key: String, value: Any?) {
        value("")
        if (value == null) values.remove(key) else values[key] = value
    }

    fun getString(key: String): String = value(key)?.toString() ?: ""

    fun getBoolean(key: String): Boolean = when (val v = value(key)) {
        is Boolean -> v
        is Number -> v.toLong() != 0L
        is String -> v.equals("true", ignoreCase = true) || v == "1"
        else -> false
    }

    fun isEnabled(key: String): Boolean = getBoolean(key)

    fun getLong(key: String): Long = when (val v = value(key)) {
        is Number -> v.toLong()
        is String -> v.trim().toLongOrNull() ?: 0L
        else -> 0L
    }
}
