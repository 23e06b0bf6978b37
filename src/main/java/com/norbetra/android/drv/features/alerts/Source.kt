/*
 * Serves an in-memory list to Paging by cutting it into slices of loadSize items, with the
 * previous and next keys stepping one page back or forward.
 */
package com.norbetra.android.drv.features.alerts

import androidx.paging.PagingSource
import androidx.paging.PagingState

// Serves an in-memory list page by page; the key is the page index
internal class Source<T : Any>(private val items: List<T>) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // An empty list gives one empty page with no keys, so paging stops at once.
        if (items.isEmpty()) return LoadResult.Page(emptyList(), null, null)
        return try {
            val startIndex = params.key ?: 0
            // For key 2 and loadSize 10 the end is 30; it is clipped to the list size, and the
            // start is capped at that end, so a key past the data yields an empty page with no
            // next key.
            var toIndex = startIndex * params.loadSize + params.loadSize
            if (toIndex >= items.size) toIndex = items.size
            val list = items.subList((startIndex * params.loadSize).coerceAtMost(toIndex), toIndex)
            LoadResult.Page(list, if (startIndex > 0) startIndex - 1 else null, if (list.isEmpty()) null else startIndex + 1)
        } catch (t: Throwable) {
            LoadResult.Error(t)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key from either neighbour key.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
}
