/*
 * Serves history entries to the screens. Deletes and single-record loads run on the IO dispatcher
 * inside viewModelScope, and the paged list comes from a Pager over MainPagingSource. Both
 * single-record loaders post to the same LiveData, so whichever finishes last sets what observers
 * see. Every action returns its Job, so a caller can wait for the repository work to finish before
 * acting on the result.
 */
package com.library.baseradar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

@HiltViewModel
class HistoryViewModel @Inject constructor(private val historyRepository: HistoryRepository) :
    ViewModel() {

    /**
     * The Job is returned so a caller can join it and refresh the list only after the row is gone;
     * a null entry is passed on to the repository unchanged.
     */
    fun delete(historyEntry: HistoryEntry?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            historyRepository.delete(historyEntry)
        }
    }

    private val lastHistoryData = MutableLiveData<HistoryEntry?>()

    /** The entry loaded by getLastRecord or getHistoryRecord; null when none was found. */
    fun getLastHistoryData(): LiveData<HistoryEntry?> = lastHistoryData

    /** Loads the latest trip (highest id). */
    fun getLastRecord(): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this runs on an IO thread; setValue would have to be called
        // on the main thread.
        lastHistoryData.postValue(historyRepository.loadLatest())
    }

    /**
     * Shares lastHistoryData with getLastRecord, so calling both leaves whichever result is posted
     * last.
     */
    fun getHistoryRecord(id: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        lastHistoryData.postValue(historyRepository.findById(id))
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
