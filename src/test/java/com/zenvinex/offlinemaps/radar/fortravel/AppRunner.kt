package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import iplocation.IpLocationServer
import org.junit.Test
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import poi.PoiStubServer
import weather.WeatherStubServer
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric as a user does (README: "Start the app"), not part of the test run.
 * -Dapp.activity=CLASS starts that activity instead of the manifest's launcher (-Dapp.data=URI hands it a
 * link to view); -Dapp.click=step[,step...]
 * runs the steps in turn: a view id is tapped (in a popup or dialog the screen shows, first),
 * `fix:LAT,LON[,SPEED]` is a GPS and network fix followed by 2 s of the main looper, `grant` and `deny`
 * answer the runtime permission request on screen, `type:ID=TEXT` types into a field and presses the
 * keyboard's action key, `item:ID=N` taps the N-th row of a list and `marker:N` the N-th marker of the
 * map on screen. Every activity that a step starts is followed; the texts of the screen
 * reached (its top window) are printed, and a screenshot is written where NATIVE graphics load.
 *
 * It plays the device's part: the stand-in servers of stubs/ on loopback, an online network, and the
 * manifest's services hosted (bound and started as a phone does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var answered: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The IP-location stand-in (stubs/iplocation) on loopback, unless iplocation.url names a service;
        // the weather and POI stand-ins set their own properties.
        System.getProperty("iplocation.url") ?: System.setProperty("iplocation.url", IpLocationServer(File("../stubs/iplocation/ip-locations.csv")).url)
        WeatherStubServer().start()
        PoiStubServer().start()
        online(app)
        hostServices(app)
        // A phone's public folders (Pictures, Movies, ...) lie in its external storage, where the media store
        // (Robolectric's own media provider) keeps what is inserted; Robolectric sets them apart.
        @Suppress("DEPRECATION")
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        val intent = System.getProperty("app.activity")?.let {
            Intent().setClassName(app, if (it.startsWith(".")) app.packageName + it else it)
        } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A link the user opens (e.g. geo:48.8584,2.2945): the activity gets it as a VIEW intent.
        System.getProperty("app.data")?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        var activity = start(intent)
        activity = follow(activity)
        steps(System.getProperty("app.click").orEmpty()).forEach { name ->
            println("click: $name")
            when {
                name.startsWith("fix:") -> fix(app, name.removePrefix("fix:").split(',').map { it.toDouble() })
                name == "grant" || name == "deny" -> answer(activity, name == "grant")
                name.startsWith("type:") -> name.removePrefix("type:").split('=', limit = 2).let { (field, text) ->
                    (view(activity, field) as EditText).run { requestFocus(); setText(text); onEditorAction(imeOptions and EditorInfo.IME_MASK_ACTION) }
                }
                name.startsWith("item:") -> name.removePrefix("item:").split('=').let { (list, row) -> item(view(activity, list), row.toInt()) }
                name.startsWith("marker:") -> marker(top(activity), name.removePrefix("marker:").toInt())
                else -> tap(view(activity, name))
            }
            idle()
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            ShadowToast.reset()
            activity = follow(activity)
        }
        println("screen: ${activity.javaClass.name}")
        texts(top(activity)).forEach { println("  text: $it") }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(activity)
    }

    private fun view(activity: Activity, name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return top(activity).findViewById(id) ?: activity.window.decorView.findViewById(id)
            ?: error("no view '$name' on ${activity.javaClass.name}")
    }

    /** A user's tap: the view is pressed while it is clicked. */
    private fun tap(view: View) {
        view.isPressed = true
        view.performClick()
        view.isPressed = false
    }

    /** A tap on the [position]-th row of a RecyclerView or an AdapterView. */
    private fun item(list: View, position: Int) {
        if (list is AdapterView<*>) {
            list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
            return
        }
        val recycler = list as RecyclerView
        recycler.findViewHolderForAdapterPosition(position) ?: recycler.run {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            layout(0, 0, 720, 1280)
        }
        tap((recycler.findViewHolderForAdapterPosition(position) ?: error("no row $position of ${recycler.adapter?.itemCount}")).itemView)
    }

    /** A tap on the [index]-th marker of the first map in [window]: the marker's click listener, else its info window. */
    private fun marker(window: View, index: Int) {
        val map = maps(window).firstOrNull() ?: error("no map on screen")
        val marker = map.overlays.filterIsInstance<Marker>().getOrNull(index) ?: error("no marker $index on the map")
        println("marker: ${marker.title} at ${marker.position}")
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }.get(marker)
        (listener as Marker.OnMarkerClickListener?)?.onMarkerClick(marker, map) ?: marker.showInfoWindow()
    }

    private fun maps(view: View): List<MapView> = when (view) {
        is MapView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { maps(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The steps of -Dapp.click: split at commas, a fix keeping the numbers that follow it. */
    private fun steps(list: String): List<String> = list.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        .fold(mutableListOf()) { steps, token ->
            if (token.toDoubleOrNull() != null && steps.lastOrNull()?.startsWith("fix:") == true) steps[steps.lastIndex] += ",$token"
            else steps += token
            steps
        }

    /** The device is online: Robolectric's active network lacks the INTERNET capability. */
    private fun online(app: android.app.Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Each enabled service of the manifest is created once; bindService reaches its binder. */
    private fun hostServices(app: android.app.Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES)
        info.services.orEmpty().filter { it.enabled }.forEach { service ->
            val controller = Robolectric.buildService(Class.forName(service.name).asSubclass(Service::class.java)).create()
            val intent = Intent().setClassName(app, service.name)
            shadowOf(app).setComponentNameAndServiceForBindService(intent.component, controller.get().onBind(intent))
            services[service.name] = controller
        }
    }

    /** A startService reaches the hosted service's onStartCommand. */
    private fun startServices() {
        while (true) {
            val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedService ?: return
            services[intent.component?.className]?.withIntent(intent)?.startCommand(0, 1)
        }
    }

    /** A GPS and a network fix at [position] (latitude, longitude, speed in m/s), then 2 s pass. */
    private fun fix(app: android.app.Application, position: List<Double>) {
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            locationManager.setProviderEnabled(provider, true)
            locationManager.simulateLocation(Location(provider).apply {
                latitude = position[0]
                longitude = position[1]
                position.getOrNull(2)?.let { speed = it.toFloat() }
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * The user's answer to the runtime permission request that [activity] shows: as on a phone, the
     * activity is paused under the system's permission dialog, gets the result, and resumes.
     */
    private fun answer(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }
            ?: error("no permission request on ${activity.javaClass.name}")
        answered = request
        val controller = controllers.last { it.get() === activity }
        controller.pause()
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        else shadowOf(activity.application).denyPermissions(*request.requestedPermissions)
        // The request is answered: the activity may ask again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        controller.resume()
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
                val asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.joinToString(prefix = "asks ") ?: ""
                println("intent: ${next.action} ${next.dataString ?: ""}$asked")
                return activity
            }
            activity = start(next)
        }
        return activity
    }

    /** The window on top: a popup or a dialog that [activity] shows, else the activity's. */
    private fun top(activity: Activity): View =
        listOfNotNull(
            shadowOf(activity.application).latestPopupWindow?.takeIf { it.isShowing }?.contentView,
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView,
        ).firstOrNull { owner(it.context) === activity } ?: activity.window.decorView

    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /** The main looper runs, and background work (IO, CameraX, the stand-in servers) gets a second to answer. */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        startServices()
        Thread.sleep(50)
    }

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
