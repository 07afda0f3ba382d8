/*
 * Deletes a stored place by id on the IO dispatcher, widening the Int id to Long.
 */
package places.repo

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import store.StoreProvider

class ItemFetcher {
     suspend fun deletePlace(context: Context?, id: Int) = withContext(Dispatchers.IO) {
        StoreProvider.provide(context).deletePlace(id.toLong())
    }
}
