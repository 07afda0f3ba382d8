/*
 * Application subclass that, on creation, initializes Firebase, app config, extensions,
 * subscriptions and analytics in that order, then connects an ActivityTracker to activity
 * lifecycle events and full-screen item display. It also supplies notification parameters and
 * sends each ad revenue value to two trackers. A flag inside the lifecycle callback records
 * whether MainActivity is alive. Created and resumed events for other activities reach the tracker
 * only while that flag is set.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import analytics.AnalysisManager
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.helper.ads.library.core.item.FullScreenItem
import com.helper.ads.library.core.subscribe.SubscribeManager
import com.helper.ads.library.core.utils.AdController
import com.helper.ads.library.core.utils.AdImpressionTracker
import com.helper.ads.library.core.utils.AppConfig
import com.helper.ads.library.core.utils.StaticNotificationParams
import app.di.HiltApplication
import config.AppDefaults
import config.BaseApplication
import config.BinderConfig
import extensions.AppExtensions
import locator.ServiceLocator
import tracking.ActivityTracker
import tracking.TrackerOptions
import java.util.concurrent.atomic.AtomicBoolean

open class App : BaseApplication(), AdController, HiltApplication {

    /**
     * Pairs the API-dependent icon from getNotificationIcon with the default title and text
     * resources.
     */
    override fun getNotificationParams() = StaticNotificationParams(
        getNotificationIcon(),
        R.string.default_notif_title,
        R.string.default_notif_text,
    )

    override fun showAd(currentActivity: AppCompatActivity) {
    }

    /**
     * The same revenue value is logged to both the impression tracker and the analysis manager.
     */
    override fun onAdRevenue(value: Double) {
        AdImpressionTracker.INSTANCE.logImpression(value)
        AnalysisManager.instance.logImpression(value, "YOUR_TOKEN_1", "YOUR_TOKEN_2")
    }


    /**
     * API 24 (N) and above get app_icon; for example, an API 23 device gets pre_24_notif_icon.
     */
    fun getNotificationIcon() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        R.drawable.app_icon
    } else {
        R.drawable.pre_24_notif_icon
    }

    override fun onCreate() {
        super.onCreate()
        // The default Firebase app from the google-services values (res/values/firebase.xml).
        FirebaseApp.initializeApp(this)
        AppConfig.completeInitialization(this, AppDefaults.instance.defaults)

        AppExtensions.setup(application = this)

        SubscribeManager.instance.initAndFetchUserInfo(this)

        AnalysisManager.instance.initNetwork(
            this, "YOUR_APP_TOKEN",
            1L, 0L, 0L, 0L, 0L,
        )

        // The tracker is told MainActivity's class and built with options that exclude the binder
        // with AD_BINDER_ID.
        val flow = ActivityTracker(
            true,
            MainActivity::class.java,
            TrackerOptions.Builder().apply {
                excludedBinders {
                    // AppExitDialog loads its native ad with BinderConfig(App.AD_BINDER_ID), so
                    // that ad's binder is the one excluded here.
                    BinderConfig(AD_BINDER_ID)
                }
            }.build(),
        )
        ServiceLocator.registry.getDefault().configure(adUntilSession = 0, true)
        // Each shown full-screen item is reported to the tracker through this method reference.
        FullScreenItem.setOnShowed(flow::onFullscreenItemShowed)
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Set when MainActivity is created and cleared when it is destroyed; it gates which
            // events reach the tracker.
            private val mainActivityAlive = AtomicBoolean(false)

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // MainActivity gets onMainActivityCreated and then the general onActivityCreated.
                // Any other activity created while no MainActivity is alive returns early and is
                // never reported.
                if (activity is MainActivity) {
                    mainActivityAlive.set(true)
                    flow.onMainActivityCreated(activity)
                } else if (!mainActivityAlive.get()) {
                    return
                }
                flow.onActivityCreated(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    // The tracker hears of the destruction before the flag is cleared. Destruction
                    // of other activities is not forwarded.
                    flow.onMainActivityDestroyed(activity)
                    mainActivityAlive.set(false)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // Resumes, including MainActivity's own, are forwarded only between MainActivity's
                // creation and destruction.
                if (mainActivityAlive.get()) {
                    flow.onActivityResumed(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }
        })
    }

    companion object {
        /**
         * Shared with AppExitDialog so the ad binder it loads matches the one excluded from
         * tracking.
         */
        const val AD_BINDER_ID = 456
    }
}
