/*
 * Looks up a place by name in the store on the calling thread.
 */
package places.repo

import android.content.Context
import store.StoreProvider

class PlaceLookup {
    fun findPlace(context: Context, name: String) = StoreProvider.provide(context).findPlace(name)
}
