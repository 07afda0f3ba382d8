package com.library.radar.ui.radar.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.library.baseradar.data.paginig.MainPagingSource
import dagger.hilt.android.lifecycle.HiltViewModel
import history.repo.HistoryEntry
import history.repo.HistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each access to pages opens a new Pager whose first load fetches 10 entries, then 20 per page,
 * without placeholders.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(private val historyRepository: HistoryRepository) :
    ViewModel() {

    /**
     * The delete runs on the IO dispatcher; the returned Job lets a caller wait for it, and a null
     * entry is passed on unchanged.
     */
    fun delete(historyEntry: HistoryEntry?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            historyRepository.delete(historyEntry)
        }
    }

    // A new cached pager flow is built on every access.
    val pages
        get() = Pager(
            PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 10
            ), pagingSourceFactory = {
                MainPagingSource(historyRepository)
            }
        ).flow.cachedIn(viewModelScope)
}
