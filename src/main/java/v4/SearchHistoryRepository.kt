package v4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.mapmodule.domain.SearchHistoryModel
import store.StoreProvider

class SearchHistoryRepository {
    /**
     * The offline map's past searches, newest first, read on the IO dispatcher.
     */
    suspend fun getSearchHistory(context: Context): List<SearchHistoryModel> = withContext(Dispatchers.IO) {
        StoreProvider.provide(context).searchHistory()
    }
}
