/*
 * Robolectric tests for the hiking and biking screens. They cover the live map fed with simulated
 * GPS fixes, the location permission flow, POI chips and address search served by PoiStubServer,
 * and route recording with its timer. They also cover the result, list and details screens reading
 * saved route groups. Every test resets DatabaseProvider first, because its cached objects would
 * otherwise stay bound to an earlier test's application. Asynchronous results are awaited with
 * waitFor, which pumps the main looper and polls until a condition holds or about ten seconds
 * pass.
 */
package lib.module.hikingbiking

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.hiking.model.RouteGroupEntity
import data.provider.DatabaseProvider
import hikingmap.MapPageState
import hikingmap.PoiMarker
import hikingmap.PositionMarker
import kotlinx.coroutines.runBlocking
import lib.module.hikingbiking.data.local.model.RouteGroupModel
import lib.module.hikingbiking.presentation.HikingBikingDetailsActivity
import lib.module.hikingbiking.presentation.HikingBikingMyActivitiesActivity
import lib.module.hikingbiking.presentation.HikingBikingResultActivity
import lib.module.hikingbiking.presentation.LocationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import poi.PoiStubServer
import trip.TripType
import util.PoiResult

/**
 * Pins screen size and density for every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HikingBikingTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshDatabase() {
        // On a device the public folders lie in external storage, where the media store keeps its files.
        @Suppress("DEPRECATION")
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        // DatabaseProvider keeps its database for the process; each test has a new application.
        listOf("mDatabase", "mRouteStepDao", "mRouteGroupDao", "mRepository").forEach {
            // Reflection nulls the provider's cached database, DAOs and repository, so the next
            // getRepository call builds them for this test's application.
            DatabaseProvider::class.java.getDeclaredField(it).apply { isAccessible = true }.set(DatabaseProvider, null)
        }
    }

    @After
    fun closeDatabase() {
        // Closes the Room database if this test opened one. A null or non-Room value is skipped by
        // the safe cast.
        DatabaseProvider::class.java.getDeclaredField("mDatabase").apply { isAccessible = true }
            .let { (it.get(DatabaseProvider) as? androidx.room.RoomDatabase)?.close() }
    }

    /** Runs the main looper until [done] holds (Room and searches work on their own threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // 400 rounds of idle plus a 25 ms sleep give Room and search threads about ten seconds.
        // After that the test fails with the given label.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * A GPS-provider fix with 5 m accuracy and the current time. Speed is in metres per second, as
     * Location stores it.
     */
    private fun fix(lat: Double, lon: Double, speed: Float = 0f) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        this.speed = speed
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    private fun feed(location: Location) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        // Idling right after the simulated fix runs the listener callbacks posted to the main
        // looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMap(grant: Boolean = true): HikingBikingMainActivity {
        // Without the grant the activity starts on its no-permission path. The permission and
        // address-search tests rely on that path.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(HikingBikingMainActivity::class.java).setup().get()
        // The property read fails until the activity has set it, so the first successful read
        // marks the screen as ready.
        waitFor("route group") { runCatching { activity.routeGroupModel }.isSuccess }
        return activity
    }

    private fun saveGroup(distanceKm: Float, speed: Int, seconds: Long): Int = runBlocking {
        val repository = DatabaseProvider.getRepository(app)
        // The insert must return a group. Its id is what callers pass to the screens.
        val group = repository.insertRouteGroup(RouteGroupModel(tripType = TripType.BIKING))!!
        // Saves a copy that carries the stats, so the stored row keeps the inserted id. For
        // example, saveGroup(2.5f, 12, 95) stores 2.5 km, 12 km/h and 95 s.
        repository.saveRouteGroup(group.copy(distance = distanceKm, avgSpeed = speed, totalTime = seconds, uriStr = "file:///route.png", date = 0L))
        group.id
    }

    @Test
    fun mapFollowsFedFixes() {
        val activity = openMap()
        feed(fix(41.0082, 28.9784))
        // The first fix adds a direction overlay for the user's position.
        assertTrue(activity.binding.map.overlays.any { it is DirectedLocationOverlay })
        assertEquals(41.0082, activity.currentLocation!!.latitude, 1e-9)
        feed(fix(41.0100, 28.9800))
        // A second fix replaces currentLocation rather than leaving the first one.
        assertEquals(41.0100, activity.currentLocation!!.latitude, 1e-9)
    }

    @Test
    fun deniedPermissionShowsRationaleThenSettings() {
        val activity = openMap(grant = false)
        // With no grant, the activity's rationale dialog is the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as LocationDialog
        assertTrue(dialog.isShowing)
        dialog.binding.btnGive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // Only fine location is requested, as a single permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        // Passes a denial straight into the activity, as the system would report it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // Denied again: the app's settings screen opens instead of recording.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun poiChipShowsMarkersFromServer() {
        // The POI server is stopped in finally, so a failed assertion does not leave it running.
        val server = PoiStubServer().apply { start() }
        try {
            val activity = openMap()
            // Puts the map at a fixed zoom and centre before any chip is tapped.
            activity.binding.map.controller.setZoom(15.0)
            activity.binding.map.controller.setCenter(GeoPoint(41.0110, 28.9780))
            shadowOf(Looper.getMainLooper()).idle()
            val chips = activity.binding.recyclerPoi
            // Nine category chips are expected in the row.
            assertEquals(9, chips.adapter!!.itemCount)
            // The first chip's row is laid out, so its view holder exists. Tapping it starts a
            // fetch whose markers arrive asynchronously.
            chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Exactly two PoiMarker overlays must appear before the names are compared.
            waitFor("park markers") { activity.binding.map.overlays.count { it is PoiMarker } == 2 }
            val names = activity.binding.map.overlays.filterIsInstance<PoiMarker>().map { it.title }.toSet()
            assertEquals(setOf("Gulhane Park", "Sultanahmet Park"), names)
        } finally {
            server.stop()
        }
    }

    @Test
    fun addressSearchBeforeFirstFixListsAndMarksResult() {
        // No grant means no fix, which is the case under test.
        val activity = openMap(grant = false)
        activity.binding.layoutSearchButton.performClick()
        activity.binding.etSearch.setText("Galata")
        // The search icon runs the query for the typed text.
        activity.binding.imgSearch.performClick()
        val results = activity.binding.recyclerSearch
        // No fix yet: the row binds without a distance instead of failing.
        waitFor("search row") { results.childCount == 1 }
        assertEquals("", results.getChildAt(0).findViewById<TextView>(R.id.txt_distance).text.toString())
        results.getChildAt(0).performClick()
        // Tapping the row places exactly one PoiMarker, whose title and position come from the
        // search result.
        val marker = activity.binding.map.overlays.filterIsInstance<PoiMarker>().single()
        assertEquals("Turkey", marker.title)
        assertEquals(41.0256, marker.position.latitude, 1e-9)
    }

    @Test
    fun markerTapPreviewsRoadFromStandIn() {
        val activity = openMap()
        feed(fix(41.0082, 28.9784))
        // Asks for a route preview from the current fix to the given point. The line arrives
        // asynchronously.
        activity.drawRoute(GeoPoint(41.0138, 28.9804))
        waitFor("route preview") { activity.binding.map.overlays.any { it is Polyline } }
        val preview = activity.binding.map.overlays.filterIsInstance<Polyline>().single()
        // The preview line holds exactly two points.
        assertEquals(2, preview.actualPoints.size)

        // with(activity) brings toMarker, a member extension of the activity, into scope.
        val marker = with(activity) { PoiResult("Gulhane Park", "park", GeoPoint(41.0138, 28.9804)).toMarker(0) }
        activity.showCustomPopup(marker, activity.binding.map)
        // The popup's directions button starts the navigation screen by class name, with the
        // target latitude as an extra.
        activity.popupWindow.contentView.findViewById<View>(R.id.btn_direction).performClick()
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals("lib.module.navigationmodule.NavigationMainActivity", directions.component!!.className)
        assertEquals(41.0138, directions.getDoubleExtra("KEY_LATITUDE", 0.0), 1e-9)
    }

    @Test
    fun recordingAbortResetsScreen() {
        val activity = openMap()
        feed(fix(41.0082, 28.9784))
        val marker = with(activity) { PoiResult("Gulhane Park", "park", GeoPoint(41.0138, 28.9804)).toMarker(0) }
        // Sets the routing state directly instead of going through the popup buttons.
        activity.viewModel.setState(MapPageState.Routing(marker))
        waitFor("routing") { activity.binding.btnRouteBack.visibility == View.VISIBLE }
        activity.binding.btnRouteBack.performClick()
        waitFor("idle") { activity.binding.btnRouteBack.visibility != View.VISIBLE }
        // The abort removes both the position marker and the target marker.
        assertTrue(activity.binding.map.overlays.none { it is PositionMarker || it is PoiMarker })

        // A second recording after the abort counts one second a second.
        activity.viewModel.setState(MapPageState.Routing(marker))
        waitFor("routing again") { activity.binding.btnRouteBack.visibility == View.VISIBLE }
        val seconds = activity.timeMillis
        // idleFor moves the looper's virtual clock ten seconds forward, running every tick posted
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        // One ticker gives 9 or 10 ticks, depending on where the span starts. A ticker still
        // running from the first recording would roughly double the count and fail the check.
        assertTrue("${activity.timeMillis - seconds} ticks in 10 s", activity.timeMillis - seconds in 9..10)
    }

    @Test
    fun recordedRouteIsSavedAndListed() {
        val activity = openMap()
        // The start fix sits at 41.0000° latitude on the 29.0000° meridian.
        feed(fix(41.0000, 29.0000))
        val marker = with(activity) { PoiResult("Gulhane Park", "park", GeoPoint(41.0138, 28.9804)).toMarker(0) }
        activity.showCustomPopup(marker, activity.binding.map)
        // The popup's hiking button starts the recording, which is why the saved trip type is
        // HIKING.
        activity.popupWindow.contentView.findViewById<View>(R.id.btn_route_hiking).performClick()
        waitFor("routing") { activity.binding.btnRouteBack.visibility == View.VISIBLE }
        // 2 m/s fixes along a meridian, 0.01° (about 1.11 km) apart.
        feed(fix(41.0100, 29.0000, 2f))
        feed(fix(41.0200, 29.0000, 2f))
        waitFor("speed and distance") { activity.binding.txtDistanceValue.text.contains("KM") }
        // 2 m/s × 3.6 = 7.2 km/h, which is shown as 7.
        assertEquals("7km/h", activity.binding.txtSpeedValue.text.toString())
        val seconds = activity.timeMillis
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // One tick a second, counted in seconds and shown as minutes.seconds.
        assertTrue(activity.timeMillis - seconds in 4..5)
        // The time text must match the module's own formatter applied to the counter.
        assertEquals(map.markers.formatDuration(activity.timeMillis), activity.binding.txtTimeValue.text.toString())

        activity.binding.btnFinish.performClick()
        // The result screen starts asynchronously after Finish, so the test waits until a started
        // intent is queued.
        waitFor("result screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(HikingBikingResultActivity::class.java.name, result.component!!.className)
        val groupId = result.getIntExtra(HikingBikingResultActivity.EXTRA_KEY_GROUP_ID, 0)
        val saved = runBlocking { DatabaseProvider.getRepository(app).findGroupById(groupId) }!!
        // Two steps of 0.01° latitude, about 1.11 km each, give 2.22 km, checked within 0.01 km.
        assertEquals(2.22f, saved.distance!!, 0.01f)
        // The stored average speed matches the 7 km/h shown during recording.
        assertEquals(7, saved.avgSpeed)
        assertEquals(TripType.HIKING, saved.tripType)
    }

    @Test
    fun resultScreenShowsGroupAndOpensList() {
        // The group is stored as 2.5 km, 12 km/h and 95 s.
        val id = saveGroup(2.5f, 12, 95)
        val intent = Intent(app, HikingBikingResultActivity::class.java).putExtra(HikingBikingResultActivity.EXTRA_KEY_GROUP_ID, id)
        val activity = Robolectric.buildActivity(HikingBikingResultActivity::class.java, intent).setup().get()
        // 95 s is 1 minute 35 seconds, shown as 01.35.
        waitFor("texts") { activity.binding.txtTimeValue.text.toString() == "01.35" }
        assertEquals("12km/h", activity.binding.txtSpeedValue.text.toString())
        activity.binding.btnOk.performClick()
        assertEquals(HikingBikingMyActivitiesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // OK starts the activities list and closes the result screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun myActivitiesListsSavedGroupsAndOpensDetails() {
        val activity = Robolectric.buildActivity(HikingBikingMyActivitiesActivity::class.java).setup().get()
        // With no saved groups, the switcher shows the empty layout first.
        waitFor("empty view") { activity.binding.switcher.currentView == activity.binding.layoutNoContent }
        // The group is saved after the screen opened, so the list has to react to the database
        // change.
        val id = saveGroup(1.5f, 10, 60)
        val list: RecyclerView = activity.binding.recyclerActivities
        // itemCount alone is not enough: childCount shows the row is laid out and can be tapped.
        waitFor("one row") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals(list, activity.binding.switcher.currentView)
        val row = list.getChildAt(0)
        // 1.5 km must render starting with 1. The rest of the format is not checked.
        assertTrue(row.findViewById<TextView>(R.id.txt_distance_value).text.startsWith("1"))
        row.performClick()
        val details = shadowOf(activity).nextStartedActivity
        // The tapped row opens details with that group's id.
        assertEquals(id, details.getIntExtra(HikingBikingDetailsActivity.EXTRA_KEY_GROUP_ID, 0))
    }

    @Test
    fun detailsShareOpensChooser() {
        val id = saveGroup(3f, 8, 600)
        val intent = Intent(app, HikingBikingDetailsActivity::class.java).putExtra(HikingBikingDetailsActivity.EXTRA_KEY_GROUP_ID, id)
        val activity = Robolectric.buildActivity(HikingBikingDetailsActivity::class.java, intent).setup().get()
        // 600 s is 10 minutes 0 seconds, shown as 10.00.
        waitFor("details") { activity.binding.txtTimeValue.text.toString() == "10.00" }
        activity.binding.imgShare.performClick()
        waitFor("chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a share intent, which must carry a stream uri.
        assertNotNull((chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java))
    }
}
