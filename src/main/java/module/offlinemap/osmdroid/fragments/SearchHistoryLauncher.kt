/*
 * Loads saved search history in the fragment's view lifecycle scope and submits it to the
 * recent-searches adapter. When the captured text is non-empty, the list is first narrowed to
 * entries matching it. Invoking with a Context returns the launched Job, and that Job is cancelled
 * when the view lifecycle ends.
 */
package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.text.Editable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import v4.SearchHistoryRepository

class SearchHistoryLauncher(
    private val fragment: OsmdroidFragment,
    private val editable: Editable?
) : (Context) -> Job {
    override fun invoke(ctx: Context): Job {
        return launchSearchHistory(ctx)
    }

    private fun launchSearchHistory(ctx: Context): Job {
        return fragment.viewLifecycleOwner.lifecycleScope.launch {
            var searchHistory = SearchHistoryRepository().getSearchHistory(ctx)

            // Null or empty text keeps the full list. Otherwise a name is kept only if it contains
            // the text, ignoring case: "par" keeps "Paris", and entries with null names are
            // dropped.
            if (!editable.isNullOrEmpty()) {
                val filteredList = searchHistory.filter { item ->
                    item.name?.contains(editable.toString(), true) == true
                }
                searchHistory = filteredList
            }

            fragment.recentSearchesAdapter.submitList(searchHistory)
        }
    }
}
