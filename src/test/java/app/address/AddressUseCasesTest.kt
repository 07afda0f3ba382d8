/*
 * Robolectric test of the navigation module's address use cases against its provided database. It
 * stores a search entry and a titled place, checks the coordinate lookup and the user-place list,
 * then clears and checks what is left.
 */
package app.address

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lib.module.navigationmodule.data.local.NavigationDatabaseProvider
import lib.module.navigationmodule.domain.model.AddressModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressUseCasesTest {

    @Test
    fun addedPlacesAreListedAndHistoryIsClearedApart() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val insert = NavigationDatabaseProvider.insertAddressUseCase(context)
        val get = NavigationDatabaseProvider.getAddressesUseCase(context)

        // The first row is untitled and of type SEARCH; insert reports true when it is stored.
        assertTrue(insert.insert(AddressModel(-1, null, "Rue de Rivoli", 48.86, 2.34, AddressType.SEARCH, "Paris")))
        // The second row gets id 2 and still counts as stored.
        assertTrue(insert.insert(AddressModel(0, "Work", "Avenue Foch", 48.87, 2.28, AddressType.NORMAL, "Paris")))
        // Expects execute to find an entry at exactly the second row's coordinates.
        assertTrue(get.execute(48.87, 2.28))

        // Only the titled NORMAL row is expected among user addresses.
        assertEquals(listOf("Work"), get.getUserAddresses().first().map { it.title })
        NavigationDatabaseProvider.deleteAddressUseCase(context).deleteAll()
        // After deleteAll the test expects only the NORMAL row's address to remain, so the SEARCH
        // row goes and the saved place stays.
        assertEquals(listOf("Avenue Foch"), get.getAllAddresses().first().map { it.address })
    }
}
