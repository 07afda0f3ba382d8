/*
 * Suspending invokable that reads the stored search history and hands the whole, unfiltered list
 * to the fragment's recent-searches adapter.
 */
package module.offlinemap.osmdroid.fragments

import android.content.Context
import v4.SearchHistoryRepository

class LoadRecentSearchesCoroutine(private val context: Context, private val fragment: OsmdroidFragment) {
    suspend operator fun invoke() {
        val searchHistory = SearchHistoryRepository().getSearchHistory(context)
        fragment.recentSearchesAdapter.submitList(searchHistory)
    }
}
