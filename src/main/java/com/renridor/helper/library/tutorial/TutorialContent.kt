/*
 * Holds the tutorial's static content: promoted apps chosen by a remote configuration string, and
 * three lookups that turn a mood index into a random message, a localized name and an icon.
 * getPromotedApps reads the AppConfig key naz_promoted_apps and treats it as four digit indexes
 * into its six-app list. It falls back to "0123" when the value is missing or invalid. The mood
 * lookups share one order of eight moods, from happy to anxious, so callers pass the same index,
 * within 0..7, to each.
 */
package com.renridor.helper.library.tutorial

import android.content.Context
import android.content.res.Resources

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.helper.ads.library.core.utils.AppConfig
import com.renridor.helper.library.rate.R

object TutorialContent {

    fun getPromotedApps(): List<PromotedApp> {
        val hairCutPrank = PromotedApp(
            R.string.renridor_app_hair_cut_prank,
            R.mipmap.naz_app_hair_cut,
            "com.funny.hairclipper.jokeappforfun"
        )

        val prayerTime = PromotedApp(
            R.string.renridor_app_prayer_time_string,
            R.mipmap.naz_app_prayer_times,
            "com.prayertimes.qiblafinder.formuslim"
        )

        val roadToDrive = PromotedApp(
            R.string.renridor_app_road_to_drive,
            R.mipmap.naz_app_road_to_drive,
            "com.maps.radar.trafficappfordriving"
        )

        val voiceTranslator = PromotedApp(
            R.string.renridor_app_voice_translator,
            R.mipmap.naz_app_voice_translate,
            "com.translate.translator.languageappforspeaking"
        )

        val alarm = PromotedApp(
            R.string.renridor_app_alarm,
            R.mipmap.naz_app_alarm,
            "com.alarm.alarmsounds.alarmappforwakeup"
        )

        val messanger = PromotedApp(
            R.string.renridor_app_messanger,
            R.mipmap.naz_app_messanger,
            "com.social.privatechat.messengerforchat"
        )

        // List position is the digit that selects an app: 0 is hairCutPrank and 5 is messanger.
        val apps = listOf(hairCutPrank, prayerTime, roadToDrive, voiceTranslator, alarm, messanger)

        // A valid value such as "5105" gives messanger, prayerTime and hairCutPrank, because
        // repeated digits collapse to their first position.
        var idArrs = AppConfig.getString("naz_promoted_apps")
        // The value is accepted only when it has exactly four characters; any other length shows
        // the first four apps.
        if (!idArrs.isNullOrEmpty() && idArrs.length == 4) {
            var needToCheck = true
            idArrs.let {
                for (p in it) {
                    // A non-digit maps to apps.size so it fails the range check below, just like a
                    // digit that is too large: "01a3" and "0193" (9 ≥ 6) both reset to "0123".
                    val index = p.digitToIntOrNull() ?: apps.size
                    if (index >= apps.size) {
                        //Configure is not valid
                        needToCheck = false
                        break
                    }
                }
            }

            // One bad character discards the whole string rather than skipping only that entry.
            if (!needToCheck) {
                idArrs = "0123"
            }
        } else {
            idArrs = "0123"
        }

        // Each configured index is used once, in its first position
        return idArrs.map { p -> p.digitToInt() }.toSet().map { index ->
            apps[index]
        }.toList()
    }

    /**
     * Pairs the display name and icon resource ids with the store package name of one promoted
     * app.
     */
    data class PromotedApp(
        @StringRes val appName: Int,
        @DrawableRes val appIcon: Int,
        val packageName: String
    )

    /**
     * Picks a random line from the mood's string array and splits it on "-". For example,
     * "Great-Keep going" gives ("Great", "Keep going"). A line with no dash, or with more than one
     * dash, is returned whole with an empty second part. An index outside 0..7 throws.
     */
    fun getMoodParts(index: Int, resources: Resources): Pair<String, String> {
        val arrayId = listOf(
            R.array.happy_arr,
            R.array.lively_arr,
            R.array.hopefull_arr,
            R.array.calm_arr,
            R.array.not_bad_arr,
            R.array.tried_arr,
            R.array.sad_arr,
            R.array.anxious_arr
        )[index]


        val arrStrs = resources.getStringArray(arrayId)
        val msg = arrStrs.random()
        if (msg.contains("-")) {
            val split = msg.split("-")
            if (split.size == 2) {
                return split[0] to split[1]
            }
        }

        return msg to ""
    }

    /**
     * Resolves all eight strings on every call, then returns the one at index; the order matches
     * getMoodParts and getMoodIcon.
     */
    fun getMoodName(context: Context, index: Int): String {
        return listOf(
            context.getString(R.string.str_happy),
            context.getString(R.string.str_lively),
            context.getString(R.string.str_hopeful),
            context.getString(R.string.str_calm),
            context.getString(R.string.str_not_bad),
            context.getString(R.string.str_tired),
            context.getString(R.string.str_sad),
            context.getString(R.string.str_anxinous)
        )[index]
    }

    /**
     * Uses the same mood order as getMoodParts; an index outside 0..7 throws
     * IndexOutOfBoundsException.
     */
    @DrawableRes
    fun getMoodIcon(index: Int): Int {
        return listOf(
            R.drawable.naz_btn_happy_s,
            R.drawable.naz_btn_lovely_l,
            R.drawable.naz_btn_hopeful_l,
            R.drawable.naz_btn_calm_l,
            R.drawable.naz_btn_notbad_l,
            R.drawable.naz_btn_tired_l,
            R.drawable.naz_btn_sad_l,
            R.drawable.naz_btn_anxious_l
        )[index]
    }
}
