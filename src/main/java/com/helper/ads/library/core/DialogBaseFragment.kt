package com.helper.ads.library.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.AppConfig
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateDialogHelper
import java.lang.ref.WeakReference

/**
 * Base of the older step dialogs (rate): the chosen star count and step, the Play Store link, and
 * a click gate that shows a registered dialog on the configured clicks.
 */
open class DialogBaseFragment : DialogFragment() {
    var numStars = 0
    var state = 0

    /** A dialog shown by [click]: its host and the config keys of its first click and frequency. */
    class ClickGate(val activity: WeakReference<FragmentActivity>, val checkPointKey: String, val frequencyKey: String) {
        var clicks = 0L
    }

    fun getRegisteredDialogs(): MutableMap<DialogFragment, ClickGate> = registered

    /** Opens this app's Play Store page (the store app, else the web page). */
    fun startPlayStore(context: Context) {
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Shows [dialog] over [activity] unless the activity is gone or the dialog already shown. */
    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) {
        val fragmentManager = activity.supportFragmentManager
        if (ActivityUtils.isActivityAlive(activity) && !fragmentManager.isStateSaved && !dialog.isAdded) {
            dialog.show(fragmentManager, dialog.javaClass.simpleName)
        }
    }

    fun setupClickDialog(dialog: DialogFragment, activity: FragmentActivity, clickCheckPointName: String, frequencyName: String) {
        registered.entries.removeAll { it.value.activity.get()?.isDestroyed != false }
        registered[dialog] = ClickGate(WeakReference(activity), clickCheckPointName, frequencyName)
    }

    /**
     * Counts a click for each registered dialog and shows it on the click numbered by its
     * check-point key, then on every frequency-th click; never once the user went to rate (pref
     * "RATE").
     */
    fun click(source: Any?) {
        if (CoreSharedPreferences.pref?.getBoolean("RATE", false) == true) return
        registered.forEach { (dialog, gate) ->
            gate.clicks++
            val activity = gate.activity.get() ?: return@forEach
            if (RateDialogHelper.isRateTurn(gate.clicks, AppConfig.getLong(gate.checkPointKey), AppConfig.getLong(gate.frequencyKey))) {
                showDialog(activity, dialog)
            }
        }
    }

    private companion object {
        val registered = mutableMapOf<DialogFragment, ClickGate>()
    }
}
