package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import iplocation.IpLocationServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app under Robolectric as a user does (README: "Start the app"), not part of the test run.
 * -Dapp.activity=CLASS starts that activity instead of the manifest's launcher; -Dapp.click=id[,id...]
 * clicks those views in turn (in a dialog the screen shows, first). Every activity that a step starts
 * is followed; the texts of the screen reached (its top window) are printed, and a screenshot is written where NATIVE graphics load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The IP-location stand-in (stubs/iplocation) on loopback, unless iplocation.url names a service.
        System.getProperty("iplocation.url") ?: System.setProperty("iplocation.url", IpLocationServer(File("../stubs/iplocation/ip-locations.csv")).url)
        val intent = System.getProperty("app.activity")?.let {
            Intent().setClassName(app, if (it.startsWith(".")) app.packageName + it else it)
        } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = start(intent)
        activity = follow(activity)
        System.getProperty("app.click")?.split(',')?.filter { it.isNotBlank() }?.forEach { name ->
            val id = activity.resources.getIdentifier(name.trim(), "id", app.packageName)
            val view = top(activity).findViewById<View>(id) ?: activity.window.decorView.findViewById<View>(id)
                ?: error("no view '$name' on ${activity.javaClass.name}")
            println("click: $name")
            view.performClick()
            idle()
            activity = follow(activity)
        }
        println("screen: ${activity.javaClass.name}")
        texts(top(activity)).forEach { println("  text: $it") }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(activity)
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("start: ${cls.name}")
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    private fun follow(current: Activity): Activity {
        var activity = current
        repeat(10) {
            val next = shadowOf(activity).nextStartedActivity
                ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                ?: return activity
            if (next.component == null) {
                println("intent: ${next.action} ${next.dataString ?: ""}")
                return activity
            }
            activity = start(next)
        }
        return activity
    }

    /** The window on top: a dialog the screen shows, else the activity's. */
    private fun top(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(activity: Activity) {
        val decor = top(activity)
        val w = decor.width.takeIf { it > 0 } ?: 720
        val h = decor.height.takeIf { it > 0 } ?: 1280
        if (decor.width == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target", "app-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
