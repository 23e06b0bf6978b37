/*
 * Keeps a growing list in memory and serves it to Paging. Each mutation updates the list,
 * invalidates the last handed-out PagingSource so Paging requests a new snapshot, and pushes the
 * list on data. next holds the cursor from the latest save.
 */
package com.norbetra.android.drv.features.alerts

import androidx.paging.PagingSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class InMemoryPagingSource<T : Any> {
    private var source: Source<T>? = null

    var next: String? = null
        private set

    // Emits the current items on every change, without replay
    private val _data: MutableSharedFlow<List<T>> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val data: SharedFlow<List<T>> = _data.asSharedFlow()

    private val _items = mutableListOf<T>()
    /**
     * Each read makes a snapshot copy and remembers it, so refresh invalidates only the latest
     * one.
     */
    val pagingSource: PagingSource<Int, T>
        get() = Source(_items.toList()).also { source = it }

    suspend fun clear() {
        next = null
        _items.clear()
        refresh()
    }

    suspend fun save(items: List<T>, next: String?) {
        this.next = next
        // Pages accumulate; only clear empties the list.
        _items += items
        refresh()
    }

    suspend fun replace(predicate: (item: T) -> Boolean, block: (item: T) -> T) {
        val index = _items.indexOfFirst(predicate)
        val newItem = block(_items[index])
        // An unchanged item causes no invalidation or emission.
        if (_items[index] != newItem) {
            _items[index] = newItem
            refresh()
        }
    }

    private suspend fun refresh() {
        source?.invalidate()
        _data.emit(_items)
    }
}
