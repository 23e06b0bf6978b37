/*
 * Renders the answer form inside ProgressContainer, which hands the content lambda a UiModel taken
 * from the contract's uiState. Text edits and send taps go straight back to the contract as method
 * references. The screen keeps no state of its own and redraws from each UiModel the contract
 * publishes. The comment input and the images section each appear only when the model carries
 * them.
 */
package com.norbetra.android.drv.features.alerts.comment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.Input
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.utils.DayNightPreview

/**
 * Sets the answer title on each composition of the content, then lays out the optional input, the
 * optional images and the send button.
 */
@Composable
internal fun CommentScreen(contract: CommentScreenContract, title: ChangeTitle) =
    ProgressContainer(
        uiState = contract.uiState,
        modifier = Modifier.fillMaxSize(),
    ) { uiModel: CommentScreenContract.UiModel ->
        title.changeTitle(stringResource(R.string.alerts_answer))
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The input is fixed at 100dp high, and its error state comes from the comment's
            // validationInfo.
            uiModel.comment?.let { comment ->
                Input(
                    modifier = Modifier.height(100.dp),
                    value = comment.text,
                    info = comment.validationInfo,
                    onValueChange = contract::onTextChanged,
                )
            }
            // A null images contract leaves this section out.
            uiModel.images?.let { ImageContainer(it) }
            // The send button always shows, even when the model has no comment and no images.
            StyledBaseButton(
                text = stringResource(R.string.alerts_send),
                onClick = contract::onSendClicked,
                style = BaseButtonStyle.Brand,
            )
        }
    }

@DayNightPreview
@Composable
private fun Preview() =
    DrvTheme {
    }
