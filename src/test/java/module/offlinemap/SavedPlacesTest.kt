/*
 * Robolectric tests of the saved-places store round trip (save, look up, delete twice) and of
 * SearchHistoryModel's diff callback.
 */
package module.offlinemap

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.module.mapmodule.domain.PlacesModel
import lib.module.mapmodule.domain.SearchHistoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.repo.ItemFetcher
import places.repo.PlaceLookup
import places.repo.PlacesSaver

@RunWith(RobolectricTestRunner::class)
class SavedPlacesTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun saveFindThenRemoveAPlace() = runBlocking {
        assertTrue(PlacesSaver().save(context, PlacesModel(0, "Paris", "Paris, France", 48.8566, 2.3522)))
        // first { it != null } skips null emissions until the saved row appears; !! then turns a
        // miss into a test failure.
        val saved = PlaceLookup().findPlace(context, "Paris").first { it != null }!!
        assertEquals("Paris, France", saved.address)

        assertTrue(ItemFetcher().deletePlace(context, saved.id))
        assertNull(PlaceLookup().findPlace(context, "Paris").first())
        // Deleting an id that is already gone must return false, not throw.
        assertFalse(ItemFetcher().deletePlace(context, saved.id))
    }

    @Test
    fun diffCallbackTellsTheSameRowFromChangedContent() {
        val callback = SearchHistoryModel.diffCallback()
        val old = SearchHistoryModel(1, "Paris", null, 48.8, 2.3, 1L)
        val renamed = old.copy(name = "Paris, France")
        assertTrue(callback.areItemsTheSame(old, renamed))
        // Rows with the same id count as the same item even after a rename, but their contents
        // differ, so the list redraws the row rather than replacing it.
        assertFalse(callback.areContentsTheSame(old, renamed))
    }
}
