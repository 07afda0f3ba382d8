package searchhistory

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.mapmodule.domain.SearchHistoryModel
import store.StoreProvider

class SearchHistorySaver {
    /**
     * Adds one search to the offline map's history, on the IO dispatcher.
     */
    suspend fun save(context: Context, model: SearchHistoryModel) = withContext(Dispatchers.IO) {
        StoreProvider.provide(context).saveSearch(model)
    }
}
