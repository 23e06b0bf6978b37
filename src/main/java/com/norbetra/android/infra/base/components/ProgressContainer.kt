/*
 * Switches between a loading view, an error view and a content view based on a UiModel. The
 * UiState overload turns its state into the current UiModel through collectForCompose and hands it
 * to the UiModel overload, which does the switching. The loading and error views share
 * loadingModifier and center their single control, while content receives the data directly inside
 * the outer Box.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Shows what [uiState] holds: a progress indicator while loading (inside [loadingModifier]), a
 * retry button on error (it calls the model's reload), and [content] with the data otherwise.
 */
@Composable
fun <T> ProgressContainer(
    uiState: UiState<T>,
    modifier: Modifier = Modifier,
    loadingModifier: Modifier = Modifier.fillMaxSize(),
    content: @Composable (T) -> Unit,
) {
    // Passes on whatever model collectForCompose returns in this composition, so the view shown
    // follows each new model.
    ProgressContainer(
        uiModel = uiState.collectForCompose(),
        modifier = modifier,
        loadingModifier = loadingModifier,
        content = content,
    )
}

/**
 * [ProgressContainer] for a single [UiModel].
 */
@Composable
fun <T> ProgressContainer(
    uiModel: UiModel<T>,
    modifier: Modifier = Modifier,
    loadingModifier: Modifier = Modifier.fillMaxSize(),
    content: @Composable (T) -> Unit,
) {
    Box(modifier = modifier) {
        // The outer Box always takes modifier, whichever state is shown. Only the loading and
        // error views also get loadingModifier.
        when (uiModel) {
            is UiModel.Loading -> Box(loadingModifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.testTag(PROGRESS_TEST_TAG),
                    color = AppTheme.colors.brandBlue,
                )
            }
            is UiModel.Error -> Box(loadingModifier, contentAlignment = Alignment.Center) {
                // The button calls the model's onReload directly, so what a retry does depends
                // entirely on the model.
                IconButton(
                    onClick = uiModel.onReload,
                    modifier = Modifier.testTag(RETRY_TEST_TAG),
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Refresh,
                        contentDescription = "Retry",
                        tint = AppTheme.colors.brandBlue,
                    )
                }
            }
            is UiModel.Content -> content(uiModel.data)
        }
    }
}

/**
 * Tags set on the spinner and the retry button, so UI tests can locate them by these strings.
 */
const val PROGRESS_TEST_TAG = "progress"
const val RETRY_TEST_TAG = "retry"
