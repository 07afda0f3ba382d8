/*
 * Robolectric tests that drive the navigation module's dialogs through taps and keyboard actions.
 * They cover the destination, start and home searches, the search history list, the add-place
 * dialog and picking a point on the map. Fragments are found as children of the nav host, and
 * shown waits until the wanted one is on top and resumed before a test touches its binding. Each
 * test starts online with empty provider caches. Results are checked both on screen and in the
 * stored addresses of each type.
 */
package lib.module.navigationmodule

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.address.AddressType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.module.navigationmodule.data.local.NavigationDatabaseProvider
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding
import lib.module.navigationmodule.domain.model.AddressModel
import lib.module.navigationmodule.presentation.NavigationModuleAddMoreMapDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment
import lib.module.navigationmodule.presentation.NavigationModuleSearchHistoryDialogFragment
import lib.module.navigationmodule.presentation.NavigationModuleSearchLocationMapDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.osmdroid.util.GeoPoint
import java.time.Duration

/** The search, history and "my places" dialogs, opened from the main screen as a user does. */
@RunWith(RobolectricTestRunner::class)
class NavigationDialogsTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Set by open. Every test calls open before using navHostFragments or viewModels.
     */
    private lateinit var activity: NavigationMainActivity

    @Before
    fun online() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Marks the active network as Wi-Fi before each test.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** The provider keeps its database for the process; each test has a new application. */
    @Before
    @After
    fun forgetDatabase() {
        listOf("database", "repository").forEach {
            // Nulling the cached database and repository before and after each test makes the
            // provider rebuild them for the current application.
            NavigationDatabaseProvider::class.java.getDeclaredField(it).apply { isAccessible = true }.set(NavigationDatabaseProvider, null)
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 300 rounds of 16 ms virtual time plus a 10 ms real sleep. The label names what
        // timed out.
        repeat(300) {
            // Advances the clock a frame, so layout passes after a list change run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun navHostFragments(): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments

    private inline fun <reified T : Fragment> shown(): T {
        // The last child is the one on top. isResumed means its view and binding exist before the
        // test reads them.
        waitFor(T::class.java.simpleName) { navHostFragments().lastOrNull() is T && (navHostFragments().last() as T).isResumed }
        return navHostFragments().last() as T
    }

    private fun open(): NavigationModuleNavigationFragmentBinding {
        activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
        // Casts the fragment's binding to the generated binding type to reach its views.
        val binding = shown<NavigationModuleNavigationFragment>().binding as NavigationModuleNavigationFragmentBinding
        // The add button gets its listener after the fragment starts, so a listener being set
        // marks the screen as wired.
        waitFor("add button") { binding.btnAddAddress.hasOnClickListeners() }
        return binding
    }

    private fun rows(list: RecyclerView, count: Int): RecyclerView {
        // Both counts must match: the adapter size for the data, and childCount for rows laid out
        // and able to take a tap.
        waitFor("$count rows") { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    /** Waits for the search dialog's [title], which it sets once it has read the stored home. */
    private fun titleShown(title: String) =
        waitFor("title $title") { shown<NavigationModuleSearchLocationMapDialogFragment>().binding.txtSelectionTitle.text.toString() == title }

    /** Types [text] and presses the keyboard's Go, then taps the first result. */
    private fun searchAndPick(text: String) {
        val search = shown<NavigationModuleSearchLocationMapDialogFragment>()
        search.binding.etTypeALocation.setText(text)
        // onEditorAction with GO runs the same path as pressing the keyboard's Go key.
        search.binding.etTypeALocation.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Exactly one result row has to appear before it is tapped.
        rows(search.binding.recyclerResults, 1).getChildAt(0).performClick()
    }

    /**
     * Reads the stored addresses of one type through the provider's use case, blocking the test
     * thread.
     */
    private fun stored(type: AddressType): List<AddressModel> =
        runBlocking { NavigationDatabaseProvider.getAddressesUseCase(app).getAddressesByType(type) }

    private fun store(model: AddressModel) = runBlocking { NavigationDatabaseProvider.insertAddressUseCase(app).insert(model) }

    @Test
    fun searchedTargetIsKeptAsHistoryAndTheStartIsAskedNext() {
        open().cardWhereToGo.performClick()
        titleShown("Select the destination")

        searchAndPick("eiffel")

        // Picking a result sets the end point in the fragment's view model asynchronously.
        waitFor("target") { activity.viewModels().endPointState.value != null }
        assertEquals("Eiffel Tower, Avenue Gustave Eiffel, Paris, France", activity.viewModels().endPointState.value!!.address)
        // The picked address is kept exactly once as SEARCH history.
        assertEquals(listOf("Eiffel Tower, Avenue Gustave Eiffel, Paris, France"), stored(AddressType.SEARCH).map { it.address })
        // Safe calls keep the wait going while another fragment is on top. A null chain becomes
        // the text "null", which never matches.
        waitFor("start title") {
            (navHostFragments().last() as? NavigationModuleSearchLocationMapDialogFragment)
                ?.takeIf { it.isResumed }?.binding?.txtSelectionTitle?.text.toString() == "Select the start point"
        }
    }

    @Test
    fun searchWithoutMatchesHidesTheResults() {
        open().cardWhereToGo.performClick()
        val search = shown<NavigationModuleSearchLocationMapDialogFragment>()
        // Forced visible first, so the wait proves the failed search hides the results rather than
        // finding them already hidden.
        search.binding.layoutResults.visibility = View.VISIBLE
        search.binding.etTypeALocation.setText("atlantis")
        search.binding.etTypeALocation.onEditorAction(EditorInfo.IME_ACTION_GO)
        waitFor("results hidden") { search.binding.layoutResults.visibility == View.GONE }
    }

    @Test
    fun viewAllListsTheHistoryAndItsTrashDeletesOne() {
        // Two SEARCH history rows are stored before the screen opens.
        store(AddressModel(0, null, "Eiffel Tower, Paris", 48.8584, 2.2945, AddressType.SEARCH, "Paris"))
        store(AddressModel(0, null, "Louvre Museum, Paris", 48.8606, 2.3376, AddressType.SEARCH, "Paris"))
        open().cardWhereToGo.performClick()
        shown<NavigationModuleSearchLocationMapDialogFragment>().binding.btnTxtViewAll.performClick()

        val history = shown<NavigationModuleSearchHistoryDialogFragment>()
        val list = rows(history.binding.recyclerRecentSearches, 2)
        // The trash icon on the first row deletes that entry.
        list.getChildAt(0).findViewById<View>(R.id.img_trash).performClick()

        rows(list, 1)
        // The deletion reaches the database, not just the list.
        assertEquals(1, stored(AddressType.SEARCH).size)
    }

    @Test
    fun firstAddressIsSavedAsAPlace() {
        // With no stored places, the add button goes straight to the search.
        open().btnAddAddress.performClick()
        searchAndPick("galata")

        waitFor("saved place") { stored(AddressType.NORMAL).isNotEmpty() }
        // The picked result is saved as the only NORMAL place.
        assertEquals("Galata Tower, Galata Kulesi Sokak, Istanbul, Turkey", stored(AddressType.NORMAL).single().address)
    }

    @Test
    fun myPlacesAddsANamedPlacePickedThroughTheSearch() {
        // With a stored home, the add button opens the places dialog instead of the search.
        store(AddressModel(0, "Home", "Galata Tower, Istanbul", 41.0256, 28.9741, AddressType.HOME, "Istanbul"))
        open().btnAddAddress.performClick()
        val places = shown<NavigationModuleAddMoreMapDialogFragment>()
        // The stored home is the one row listed.
        rows(places.binding.recyclerAddresses, 1)
        places.binding.etAddressName.setText("Work")
        // Tapping the address field opens the search for that field.
        places.binding.etAddress.performClick()

        titleShown("Select an address")
        searchAndPick("louvre")

        val back = shown<NavigationModuleAddMoreMapDialogFragment>()
        // The typed name survives the round trip through the search.
        assertEquals("Work", back.binding.etAddressName.text.toString())
        assertEquals("Louvre Museum, Rue de Rivoli, Paris, France", back.binding.etAddress.text.toString())
        back.binding.btnAddAddress.performClick()
        rows(back.binding.recyclerAddresses, 2)
        // Only the new place is NORMAL, and the home keeps its own type.
        assertEquals("Work", stored(AddressType.NORMAL).single().title)
    }

    @Test
    fun homeButtonWithoutAHomeSavesThePickedAddressAsHome() {
        open().btnHome.performClick()
        // Without a stored home, the home button asks for one.
        titleShown("Select your home address")
        searchAndPick("galata")

        waitFor("home") { stored(AddressType.HOME).isNotEmpty() }
        assertEquals("Galata Tower, Galata Kulesi Sokak, Istanbul, Turkey", stored(AddressType.HOME).single().address)
    }

    @Test
    fun selectOnMapPicksTheMapCentreAndCancelReturnsToTheStart() {
        val main = open()
        main.cardWhereToGo.performClick()
        // Select on map closes the search and returns to the main fragment in picking mode.
        shown<NavigationModuleSearchLocationMapDialogFragment>().binding.btnSelectOnMap.performClick()
        shown<NavigationModuleNavigationFragment>()
        waitFor("map picker") { main.layoutSelection.visibility == View.VISIBLE && main.cursor.visibility == View.VISIBLE }

        // The end point's address is taken from this map centre.
        main.map.controller.setCenter(GeoPoint(48.8584, 2.2945))
        main.btnDone.performClick()
        // The address for the centre is filled in asynchronously.
        waitFor("target from the map") { activity.viewModels().endPointState.value?.address == "Eiffel Tower, Avenue Gustave Eiffel, Paris, France" }

        // After the map pick the search dialog returns, and cancelling it ends picking mode.
        shown<NavigationModuleSearchLocationMapDialogFragment>().binding.btnCancel.performClick()
        shown<NavigationModuleNavigationFragment>()
        waitFor("start screen after cancel") { main.cardWhereToGo.visibility == View.VISIBLE && main.layoutSelection.visibility == View.GONE }
    }

    /**
     * Takes the first matching fragment, since a dialog may sit on top of the main fragment.
     */
    private fun NavigationMainActivity.viewModels() =
        (navHostFragments().first { it is NavigationModuleNavigationFragment } as NavigationModuleNavigationFragment).navigatorViewModel
}
