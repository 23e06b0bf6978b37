/*
 * Turns repository data into alerts list state. The unread count becomes a StateFlow, and paged
 * DriverAlert items become formatted rows cached in viewModelScope. Clicks go to the navigator as
 * a detail request.
 */
package com.norbetra.android.drv.features.alerts.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv.features.alerts.AlertsNavigator
import com.norbetra.android.drv.features.alerts.AlertsRepository
import com.norbetra.android.utils.WhileSubscribedOrRetained

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AlertsListViewModel @Inject constructor(
    private val navigator: AlertsNavigator,
    repository: AlertsRepository,
    formatter: DateTimeFormatter,
) : LogViewModel(), AlertsListContract {

    /**
     * Collectors see 0 until the repository emits.
     */
    override val unreadCount: StateFlow<Int> = repository.unreadCount
        .stateIn(viewModelScope, WhileSubscribedOrRetained, 0)

    /**
     * Rows are formatted before cachedIn, so a new collector reuses the cached, already formatted
     * pages instead of reloading them.
     */
    override val alerts: Flow<PagingData<AlertsListContract.AlertItem>> = repository
        .getItems(PAGE_SIZE)
        .map { pagingData ->
            pagingData.map { apiItem ->
                apiItem.toUiModel(formatter)
            }
        }
        .cachedIn(viewModelScope)

    override fun onClick(id: String) = navigator.detail(id)
}
