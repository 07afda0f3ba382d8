/*
 * Robolectric tests that drive OfflineMapActivity through its navigation host, as a user would.
 * Each test builds the activity with startActivity and reaches the map fragment through the menu
 * click in openMap. It then works the search box, the place popup, the location-permission
 * handlers or the download button. Checks cover markers, toasts, started intents and what was
 * stored. Results arrive asynchronously, so idleUntil polls the main looper between steps.
 * controller is set only by startActivity, so any test that pauses or resumes the activity must
 * start it first.
 */
package module.offlinemap

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Address
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.utils.ConfigKeys
import kotlinx.coroutines.runBlocking
import lib.module.mapmodule.domain.SearchHistoryModel
import module.offlinemap.osmdroid.OfflineMapActivity
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.FragmentOfflinemapsBinding
import module.offlinemap.osmdroid.databinding.OfflineMapsLayoutInfoPopupBinding
import module.offlinemap.osmdroid.fragments.OsmdroidFragment
import module.offlinemap.osmdroid.fragments.PermissionResultHandler
import module.offlinemap.osmdroid.utils.LocationPermissionDialog
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import places.repo.PlaceLookup
import searchhistory.SearchHistorySaver
import kotlinx.coroutines.flow.first

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class OfflineMapTest {
    /**
     * The application context, shared by intents, string lookups, the shadow popup window and the
     * permission grant.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls up to 300 times: it runs every pending main-looper task, then tests the condition. The
     * 20 ms sleep lets work on other threads advance, so a condition that is never met fails after
     * roughly 300 × 20 ms = 6 s.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Assigned only in startActivity, so reading it before a start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<OfflineMapActivity>

    private fun startActivity(): OfflineMapActivity {
        val intent = Intent(app, OfflineMapActivity::class.java).putExtra(ConfigKeys.EXTRA_KEY, ConfigKeys("native", "banner", "inter"))
        // setup() moves the activity through create, start, resume and visible, so the nav host's
        // first fragment already has a view when this returns.
        controller = Robolectric.buildActivity(OfflineMapActivity::class.java, intent).setup()
        return controller.get()
    }

    private fun OfflineMapActivity.host() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /**
     * Throws NullPointerException if the nav host has no primary navigation fragment yet.
     */
    private fun OfflineMapActivity.current(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    /** Opens the map screen from the menu, as the user does. */
    private fun openMap(): Pair<OfflineMapActivity, OsmdroidFragment> {
        val activity = startActivity()
        // Binds the start fragment's existing view to reach the rlMaps row. requireView throws if
        // that fragment has no view.
        FragmentOfflinemapsBinding.bind(activity.current().requireView()).rlMaps.performClick()
        idleUntil { activity.current() is OsmdroidFragment }
        return activity to activity.current() as OsmdroidFragment
    }

    @Test
    fun menuOpensTheMapAndTheListOfMapApps() {
        val activity = startActivity()
        assertEquals(R.id.offlineMapsFragment, activity.host().navController.currentDestination?.id)
        FragmentOfflinemapsBinding.bind(activity.current().requireView()).rlMaps.performClick()
        // Navigation can finish after the click returns, so the test waits for the destination id
        // rather than asserting at once.
        idleUntil { activity.host().navController.currentDestination?.id == R.id.osmdroidFragment }

        activity.host().navController.navigateUp()
        // Waits until the fragment popped back to has rebuilt its view, because the next line
        // binds that view.
        idleUntil { activity.current().view != null && activity.current() !is OsmdroidFragment }
        FragmentOfflinemapsBinding.bind(activity.current().requireView()).rlOfflinemaps.performClick()
        idleUntil { activity.host().navController.currentDestination?.id == R.id.navigation_offline_map_list }

        val list = activity.current().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Without measure and layout the RecyclerView has no children, and getChildAt(0) would be
        // null.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The first row must start an ACTION_VIEW intent whose data carries
        // "com.google.android.apps.maps" as its id query parameter.
        assertEquals("com.google.android.apps.maps", opened.data?.getQueryParameter("id"))
    }

    @Test
    fun searchingAPlaceMarksItAndAddsARecentSearchThatFilters() {
        // Seeds one history row, so a successful search brings the list to 2: Berlin plus Paris.
        runBlocking { SearchHistorySaver().save(app, SearchHistoryModel(0, "Berlin", "Berlin, Germany", 52.52, 13.40)) }
        val (_, fragment) = openMap()

        fragment.binding.edittextMapSearch.setText("Paris")
        fragment.binding.edittextMapSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { fragment.recentSearchesAdapter.currentList.size == 2 }
        val marker = fragment.binding.mapview.overlays.filterIsInstance<Marker>().single()
        assertEquals("Paris", marker.title)
        assertEquals(48.8566, marker.position.latitude, 1e-6)
        // After a search the map must be zoomed to 10.5.
        assertEquals(10.5, fragment.binding.mapview.zoomLevelDouble, 1e-6)

        fragment.binding.edittextMapSearch.setText("par")
        // The test expects typing "par" to drop Berlin and keep only Paris, so the filter must
        // match "Paris" despite the different case.
        idleUntil { fragment.recentSearchesAdapter.currentList.map { it.name } == listOf("Paris") }
    }

    @Test
    fun anUnknownPlaceEndsTheSearchAsNotFound() {
        val (_, fragment) = openMap()
        // Starts out non-null, so a null value proves the search has finished with nothing found.
        var found: Address? = Address(java.util.Locale.US)
        // The call runs inside a coroutine on the fragment's view lifecycle scope; the result is
        // read back through found.
        fragment.viewLifecycleOwner.lifecycleScope.launch { found = fragment.searchLocationName("Atlantis") }
        idleUntil { found == null }
        assertEquals("Location Not Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun placePopupSavesRemovesAndSharesThePlace() {
        val (activity, fragment) = openMap()
        val address = Address(java.util.Locale.FRANCE).apply {
            featureName = "Paris"; latitude = 48.8566; longitude = 2.3522; setAddressLine(0, "Paris, France")
        }
        fragment.moveCameraMap("Paris", address)
        idleUntil { fragment.binding.mapview.overlays.any { it is Marker } }
        val marker = fragment.binding.mapview.overlays.filterIsInstance<Marker>().single()
        // moveCameraMap adds the marker asynchronously; the popup is opened only after exactly one
        // marker exists.
        fragment.showCustomPopup(fragment.binding.mapview, marker, address)
        // The popup is reached through the latest PopupWindow that Robolectric recorded for the
        // application.
        val popup = OfflineMapsLayoutInfoPopupBinding.bind(shadowOf(app).latestPopupWindow.contentView)
        assertEquals("Paris, France", popup.txtDesc.text.toString())

        // The save listener is attached asynchronously, so clicking earlier could do nothing.
        idleUntil { popup.btnSave.hasOnClickListeners() }
        popup.btnSave.performClick()
        idleUntil { popup.btnSave.text == app.getString(R.string.offline_maps_remove) }
        assertEquals(app.getString(R.string.offline_maps_place_saved_successfully), ShadowToast.getTextOfLatestToast())
        // The saved row must be visible through PlaceLookup's flow, not only through the button
        // label.
        assertNotNull(runBlocking { PlaceLookup().findPlace(app, "Paris").first() })

        popup.btnSave.performClick()
        // Waits for the label and the enabled state together, so the share click below does not
        // race the removal.
        idleUntil { popup.btnSave.text == app.getString(R.string.offline_maps_save) && popup.btnSave.isEnabled }
        assertEquals(app.getString(R.string.offline_maps_place_removed_successfully), ShadowToast.getTextOfLatestToast())

        popup.btnShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // Sharing starts a chooser; the shared intent is nested in it under EXTRA_INTENT. This
        // typed getParcelableExtra overload needs API 33 or later.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("maps?q=48.8566,2.3522"))
    }

    @Test
    fun locationPermissionBannerDialogAndGrant() {
        val (_, fragment) = openMap()
        // A denial built with false must show the banner but no dialog.
        PermissionResultHandler(fragment).onPermissionResult(PermissionResult.PermissionDenied(false))
        assertEquals(android.view.View.VISIBLE, fragment.binding.locationPermissionAlert.visibility)
        assertEquals(null, ShadowDialog.getLatestDialog())

        // A denial built with true must also show a dialog.
        PermissionResultHandler(fragment).onPermissionResult(PermissionResult.PermissionDenied(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        fragment.binding.locationPermissionAlert.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A click on the banner opens LocationPermissionDialog under the tag
        // "location_permission".
        assertTrue(fragment.childFragmentManager.findFragmentByTag("location_permission") is LocationPermissionDialog)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // After the grant, the pause and resume must lead the dialog to dismiss itself.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("location_permission"))

        PermissionResultHandler(fragment).onPermissionResult(PermissionResult.PermissionGranted)
        assertEquals(android.view.View.GONE, fragment.binding.locationPermissionAlert.visibility)
        // A granted result hides the banner and shows the horizontal progress bar.
        assertEquals(android.view.View.VISIBLE, fragment.binding.progressHorizontal.visibility)
    }

    @Test
    fun downloadPutsTheVisibleTilesIntoTheCache() {
        val (_, fragment) = openMap()
        fragment.mapController.setZoom(12.0)
        fragment.binding.btnMapDownload.performClick()
        // Waits for the offline-ready toast, which comes only when the download has finished.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.str_map_offline) }
        // At zoom 12 the visible tiles must be written to the "OfflineMap" rows of osmdroid's
        // SQLite tile cache.
        assertTrue(SqlTileWriter().getRowCount("OfflineMap") > 0)
    }
}
