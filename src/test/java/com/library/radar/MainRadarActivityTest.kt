/*
 * Runs the radar module end to end under Robolectric. open() launches MainRadarActivity through
 * MainRadarActivity.launch; screen() returns the newest fragment of its nav host, and click() taps
 * a view there and idles. trip() starts a trip, waits until its history row is stored, then starts
 * the location service and feeds it GPS locations. Room and the other look-ups finish on their own
 * threads, so waitFor polls the main looper until a condition holds. The database and view model
 * factory singletons are reset before each test and closed after it.
 */
package com.library.radar

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.utils.ConfigKeys
import com.library.baseradar.data.database.AppDatabase
import com.library.foregroundlocationservice.location.LocationUpdatesService
import com.library.radar.ui.radar.MainRadarActivity
import com.library.radar.ui.radar.fragments.HistoryFragment
import com.library.radar.ui.radar.fragments.NewRadarFragment
import com.library.radar.ui.radar.fragments.RadarSettingsFragment
import com.library.radar.ui.radar.fragments.StartRadarFragment
import com.library.radar.ui.radar.fragments.SummaryFragment
import com.library.radar.ui.radar.fragments.WelcomeFragment
import history.repo.HistoryEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import store.LocalStore

/** The radar module as the home tile opens it: MainRadarActivity.launch, then the user's clicks. */
@RunWith(RobolectricTestRunner::class)
class MainRadarActivityTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var controller: ActivityController<MainRadarActivity>
    /**
     * Built by the first trip() of a test and reused by later trips; close() stops tracking on it.
     */
    private var service: ServiceController<LocationUpdatesService>? = null

    @Before
    fun freshSingletons() {
        // One database and one AndroidViewModel factory per process: each test's application gets
        // its own.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun close() {
        // A test that never opened the activity has nothing to tear down.
        if (!::controller.isInitialized) return
        // Tracking stops before the activity is destroyed and the database is closed.
        service?.get()?.stopTracking()
        controller.pause().stop().destroy()
        AppDatabase.getInstance(app).close()
    }

    private fun open(): MainRadarActivity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainRadarActivity.launch(home, ConfigKeys(interKey = "inter_enabled"))
        // nextStartedActivity is the intent launch() issued, so the activity gets whatever
        // launch() put into it.
        controller = Robolectric.buildActivity(MainRadarActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        idle()
        return controller.get()
    }

    /**
     * Writes the values the welcome screen would store, with is_data_loaded set to true; tests
     * that call this start on the start screen, not on the welcome screen.
     */
    private fun storeDefaults() = LocalStore(app).run {
        write("unit_length", "KM"); write("unit_fuel", "LITER"); write("amount_fuel", "8.5")
        write("level_warning", "50"); write("sound_state", "true"); write("is_data_loaded", "true")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main thread until [done] holds for what [seen] reads (Room and the look-ups run on
     * their own threads); a failure tells what was last read.
     */
    private fun <T> waitFor(seen: () -> T, done: (T) -> Boolean) {
        // last keeps the newest reading for the failure message.
        var last: T = seen()
        // 500 tries 20 ms apart: about 10 s of sleeping, plus the time spent idling.
        repeat(500) {
            idle()
            last = seen()
            if (done(last)) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached; last saw: $last")
    }

    private fun screen(): Fragment {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The last fragment of the nav host's child manager is the one most recently added, used
        // as the current screen.
        return host.childFragmentManager.fragments.last()
    }

    private fun click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /** Lays the list out on a tall screen, so its rows are bound. */
    private fun layOut(list: RecyclerView) {
        // Exact specs of 360 by 4000 px give the list room to bind many rows, so
        // findViewHolderForAdapterPosition can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 4000)
    }

    private fun text(id: Int) = screen().requireView().findViewById<TextView>(id).text.toString()

    private fun fix(latitude: Double, longitude: Double, speed: Float, seconds: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.speed = speed
        // Wall time is a fixed base plus seconds, and elapsedRealtimeNanos is based on the current
        // clock, so calls with seconds 0 and 5 are 5 s apart on both clocks.
        time = 1_700_000_000_000 + seconds * 1000
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + seconds * 1_000_000_000
        accuracy = 5f
    }

    /** Start screen → Start: the trip screen binds the location service, which then gets [fixes]. */
    private fun trip(vararg fixes: Location) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A second trip in the same test uses the service built by the first.
        val running = service ?: Robolectric.buildService(LocationUpdatesService::class.java).create().also { service = it }
        // Lets the trip screen's bindService receive this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LocationUpdatesService::class.java), running.get().onBind(Intent()),
        )
        click(R.id.btn_start)
        assertTrue(screen() is NewRadarFragment)
        // Start stores the trip's row in the background and holds its id only when that returns;
        // a phone's fixes come after that.
        val trip = NewRadarFragment::class.java.getDeclaredField("historyData").apply { isAccessible = true }
        // The wait ends when the field's id equals the id of the newest row in the database.
        waitFor({ (trip.get(screen()) as HistoryEntry?)?.historyId }) { it != null && it == latestTrip()?.historyId }
        // The service is started only once the trip row is known.
        running.startCommand(0, 1)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        for (location in fixes) {
            locationManager.simulateLocation(location)
            idle()
        }
    }

    /**
     * runBlocking because findLatest suspends; the test thread waits for the result.
     */
    private fun latestTrip(): HistoryEntry? = runBlocking { AppDatabase.getInstance(app).historyDao().findLatest() }

    @Test
    fun welcomeStoresItsDefaultsOnce() {
        open()
        // Without stored values the welcome screen comes first and writes its defaults at once.
        assertTrue(screen() is WelcomeFragment)
        assertEquals("KM", LocalStore(app).read("unit_length"))
        assertEquals("50", LocalStore(app).read("level_warning"))

        click(R.id.btn_popup_yes)
        click(R.id.btn_mile)
        // After the choice of mile, back returns to the welcome screen, and MILE stays, so the
        // defaults are not written again.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen() is WelcomeFragment)
        assertEquals("MILE", LocalStore(app).read("unit_length"))
    }

    @Test
    fun settingsAreStoredAndReadBack() {
        storeDefaults()
        open()
        click(R.id.btn_settings)
        assertTrue(screen() is RadarSettingsFragment)
        click(R.id.btn_mile)
        click(R.id.btn_mile_fuel_uk)
        click(R.id.img_plus)
        val seekBar = screen().requireView().findViewById<SeekBar>(R.id.seekbar_warning)
        seekBar.progress = 70
        (screen() as SeekBar.OnSeekBarChangeListener).onStopTrackingTouch(seekBar)
        click(R.id.btn_ok)

        click(R.id.btn_settings)
        // Reopening settings reads back each stored choice: both mile buttons, the fuel amount and
        // the warning level.
        assertTrue(screen().requireView().findViewById<View>(R.id.btn_mile).isSelected)
        assertTrue(screen().requireView().findViewById<View>(R.id.btn_mile_fuel_uk).isSelected)
        assertEquals("9.0", text(R.id.txt_amount_of_fuel))
        assertEquals(70, screen().requireView().findViewById<SeekBar>(R.id.seekbar_warning).progress)
    }

    @Test
    fun tripFixesUpdateTheFiguresAndFindTheNearestRadar() {
        storeDefaults()
        val sounds = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> sounds += player }
        // A phone's ringer is not silent.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        open()
        // 20 m/s is 72 km/h; the radar of radar.db at 46.5601, 15.6402 allows 50.
        trip(fix(46.5590, 15.6390, 20f, 0), fix(46.5598, 15.6398, 20f, 5))
        // 20 m/s × 3.6 = 72 km/h.
        assertEquals("72", text(R.id.txt_speed))
        waitFor({ text(R.id.txt_speed_limit) }) { it == "50" }
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.txt_slowdown).visibility)
        // Sound is on: the device's notification sound warns.
        assertTrue(sounds.any { it.state == ShadowMediaPlayer.State.STARTED })
        // The two locations are about 0.11 km apart, so the total distance starts with "0.11"; the
        // assertion message shows the text seen.
        assertTrue(text(R.id.txt_total_dist), text(R.id.txt_total_dist).startsWith("0.11"))
        // The trip row keeps its distance in category and its top speed in type, which is how
        // these checks read them.
        waitFor({ latestTrip()?.category }) { it?.startsWith("0.11") == true }
        assertEquals("72", latestTrip()!!.type)
        // The radar's pin is named after its street (reverse-geocoded) and shows its distance.
        val pins = screen().requireView().findViewById<MapView>(R.id.mapview).overlays.filterIsInstance<FolderOverlay>()
        // Markers sit inside FolderOverlays; the wait ends when one of them has the street as its
        // title and a snippet ending in " KM".
        waitFor({ pins.flatMap { it.items }.map { (it as Marker).title to it.snippet } }) { seen -> seen.any { it.first == "Gosposvetska cesta" && it.second.endsWith(" KM") } }
    }

    @Test
    fun backEndsTheTripAndOpensItsSummary() {
        storeDefaults()
        open()
        trip(fix(46.5590, 15.6390, 20f, 0), fix(46.5598, 15.6398, 20f, 5))
        waitFor({ latestTrip()?.category }) { it?.startsWith("0.11") == true }
        // Back during a trip stops the service and opens that trip's summary.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(LocationUpdatesService.isRunning())
        assertTrue(screen() is SummaryFragment)
        waitFor({ text(R.id.tv_max_speed) }) { it == "72" }
        // The summary shows the stored category string unchanged.
        assertEquals(latestTrip()!!.category, text(R.id.tv_distance))
    }

    @Test
    fun historyListPagesAndDeletes() {
        storeDefaults()
        val dao = AppDatabase.getInstance(app).historyDao()
        // 25 rows, Trip 0 to Trip 24, so the list must load past its first page of 10.
        runBlocking { repeat(25) { dao.insert(HistoryEntry(title = "Trip $it", subtitle = "10:0$it AM")) } }
        open()
        click(R.id.img_history)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_history)
        val rows = { list.adapter!!.itemCount }
        // The first page holds 10 entries; reading towards its end loads the rest.
        waitFor(rows) { it >= 10 }
        assertTrue(screen() is HistoryFragment)
        // Laying out binds rows near the end of the first page, which loads the rest.
        layOut(list)
        waitFor(rows) { it >= 25 }
        layOut(list)

        // Deletes the first row and confirms in the dialog.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val title = first.findViewById<TextView>(R.id.tv_date).text.toString()
        first.findViewById<View>(R.id.img_delete).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the stored titles no longer contain the deleted one; 25 - 1 = 24 rows
        // remain.
        waitFor({ runBlocking { dao.findPage(100, 0) }.map { it.title } }) { title !in it }
        assertEquals(24, runBlocking { dao.findPage(100, 0) }.size)
        // The list drops the deleted row, not just its count.
        waitFor({ layOut(list); list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_date)?.text.toString() }) { it != title }
        assertEquals(24, list.adapter!!.itemCount)
    }

    @Test
    fun historyRowOpensOnItsTripIconThenItsIconShowsTheSummary() {
        storeDefaults()
        runBlocking { AppDatabase.getInstance(app).historyDao().insert(HistoryEntry(title = "Trip", subtitle = "10:00 AM", type = "72")) }
        open()
        click(R.id.img_history)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.rv_history)
        waitFor({ list.adapter!!.itemCount }) { it >= 1 }
        // Each call lays the list out again and looks up row 0 afresh, since a tap can rebind it.
        val row = { layOut(list); list.findViewHolderForAdapterPosition(0)!!.itemView }
        // The first tap on the trip icon expands the row in place, showing the stored top speed
        // "72"; the second tap opens the summary.
        row().findViewById<View>(R.id.img_trip).performClick()
        idle()
        assertTrue(screen() is HistoryFragment)
        assertEquals("72", row().findViewById<TextView>(R.id.tv_max_speed).text.toString())
        row().findViewById<View>(R.id.img_trip).performClick()
        idle()
        assertTrue(screen() is SummaryFragment)
    }

    @Test
    fun aSecondTripStartsItsDistanceFromZero() {
        storeDefaults()
        open()
        trip(fix(46.5590, 15.6390, 20f, 0), fix(46.5598, 15.6398, 20f, 5))
        waitFor({ latestTrip()?.category }) { it?.startsWith("0.11") == true }
        // The stop button ends the trip and shows its summary; back then returns to the start
        // screen for the next trip.
        click(R.id.newradar_btn_start_stop)
        assertTrue(screen() is SummaryFragment)
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        // Far from any radar: no speed limit is shown and nothing fails.
        trip(fix(48.2000, 16.3000, 10f, 100), fix(48.2009, 16.3000, 10f, 105))
        // 0.0009 degrees of latitude is about 0.10 km, so the new trip's distance starts from zero
        // rather than adding to 0.11; 10 m/s gives a top speed of 36.
        waitFor({ latestTrip()?.category }) { it?.startsWith("0.10") == true }
        assertEquals("36", latestTrip()!!.type)
        assertEquals("", text(R.id.txt_speed_limit))
    }
}
