/*
 * Saves a possibly null places model through the store on the IO dispatcher and returns the
 * store's result.
 */
package places.repo

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.mapmodule.domain.PlacesModel
import store.StoreProvider

// 应用层Repository（封装Store，提供业务接口）
class PlacesSaver {
     suspend fun save(context: Context?, model: PlacesModel?) = withContext(Dispatchers.IO) {
        StoreProvider.provide(context).save(model)
    }

}
