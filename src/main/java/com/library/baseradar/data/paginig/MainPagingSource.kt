package com.library.baseradar.data.paginig

import androidx.paging.PagingSource
import androidx.paging.PagingState
import history.repo.HistoryEntry
import history.repo.HistoryRepository

/**
 * Pages history_table by row offset: the key is the offset of the page's first row.
 */
class MainPagingSource(private val historyRepository: HistoryRepository) : PagingSource<Int, HistoryEntry>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryEntry> {
        val offset = params.key ?: 0
        val entries = historyRepository.queryRange(params.loadSize, offset)
        return LoadResult.Page(
            data = entries,
            prevKey = null,
            nextKey = if (entries.size < params.loadSize) null else offset + entries.size,
        )
    }

    /** A refresh starts again from the first row. */
    override fun getRefreshKey(state: PagingState<Int, HistoryEntry>): Int? = null
}
