package com.helper.ads.library.core.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import appcontext.AppContextHolder
import tracking.EventTracker

/** Screen, click and session events of the home screen, sent to the app's analytics. */
object AnalyticsLogger {
    internal fun log(event: String, params: Bundle?) {
        AppContextHolder.context?.let { EventTracker.getAnalytics(it).logEvent(event, params) }
    }

    fun logClick(name: String) = log("click", bundleOf("name" to name))

    fun logScreen(name: String) = log("screen_view", bundleOf("screen_name" to name))

    object Session {
        fun start() = log("session_start", null)
    }
}

/** Clicks on the home screen's menu tiles (horizontal list or vertical list). */
object MenuEvents {
    fun logHorizontalClick(name: String) = AnalyticsLogger.log("menu_click", bundleOf("from" to "horizontal", "item" to name))

    object Vertical {
        fun logClick(name: String) = AnalyticsLogger.log("menu_click", bundleOf("from" to "vertical", "item" to name))
    }
}
