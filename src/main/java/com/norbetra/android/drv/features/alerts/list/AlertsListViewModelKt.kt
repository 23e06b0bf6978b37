/*
 * Sets the list page size and maps a DriverAlert to a list row, splitting start into a date and a
 * time.
 */
@file:JvmName("AlertsListViewModelKt")

package com.norbetra.android.drv.features.alerts.list

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.drv_open_api.models.DriverAlert

internal const val PAGE_SIZE = 20

internal fun DriverAlert.toUiModel(formatter: DateTimeFormatter): AlertsListContract.AlertItem =
    AlertsListContract.AlertItem(
        id = id,
        title = title,
        read = read,
        date = formatter.formatDate(start),
        time = buildString {
            append(formatter.formatTime(start))
            // With no end the time is only the start, such as 12:31. With an end it becomes a
            // range, such as 12:31-12:47.
            end?.let { append("-${formatter.formatTime(it)}") }
        }
    )
