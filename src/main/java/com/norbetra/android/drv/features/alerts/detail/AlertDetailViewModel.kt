/*
 * Loads one alert by id into a loading UI state, marks it read through the API processor on
 * creation, and reloads the detail whenever the repository's change flow emits. toUiModel maps the
 * repository's DriverAlertDetail into the screen model, formatting comment timestamps and deciding
 * whether the comment button shows. A comment click hands the id to the navigator.
 */
package com.norbetra.android.drv.features.alerts.detail

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv.features.alerts.AlertsNavigator
import com.norbetra.android.drv.features.alerts.AlertsRepository
import com.norbetra.android.drv_open_api.models.DriverAlertDetail
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class AlertDetailViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    private val navigator: AlertsNavigator,
    private val repository: AlertsRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    apiProcessor: ApiProcessor,
) : LogViewModel(), AlertDetailScreenContract {

    /**
     * Content comes from fetching this alert's detail and mapping it to the screen model.
     */
    override val uiState: LoadingUiState<AlertDetailScreenContract.UiModel> = LoadingUiState(viewModelScope) {
        repository.getDetail(id).toUiModel()
    }

    init {
        // mark as read
        apiProcessor.launch(viewModelScope) {
            repository.markRead(id)
        }

        // register for changes and update displayed alert
        val changes = repository.changes
        // Each emission from the repository's change stream triggers a fresh fetch of this alert,
        // so the shown content is replaced as a whole.
        viewModelScope.launch {
            changes.collect {
                uiState.updateContent {
                    repository.getDetail(id).toUiModel()
                }
            }
        }
    }

    override fun onCommentClicked() {
        navigator.comment(id)
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String): AlertDetailViewModel
    }

    private fun DriverAlertDetail.toUiModel(): AlertDetailScreenContract.UiModel {
        val title = title
        val body = body
        // The button shows only when comment params exist and have at least one input field;
        // missing params or missing fields give false.
        val showButton = commentParams?.inputFields?.isNotEmpty() ?: false
        val comments = comments?.map {
            val date = dateTimeFormatter.formatDate(it.createdAt)
            val time = dateTimeFormatter.formatTime(it.createdAt)
            // A photo count of 0 becomes null while 3 stays 3, so a zero count and an absent count
            // look the same to the screen.
            val pictures = it.photoCount.takeIf { count -> count > 0 }
            val text = it.text
            AlertDetailScreenContract.CommentUiModel(
                date = date,
                time = time,
                pictures = pictures,
                text = text,
            )
        }
        return AlertDetailScreenContract.UiModel(
            title = title,
            body = body,
            showButton = showButton,
            comments = comments,
        )
    }
}
