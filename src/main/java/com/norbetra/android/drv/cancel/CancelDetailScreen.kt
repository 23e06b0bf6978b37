/*
 * Renders the ride-cancellation form. The public screen waits on the view model's UiState through
 * ProgressContainer, then sets the navigation title from the loaded model and draws the form. The
 * form keeps the driver's comment and optional photo in saveable local state. It shows the model's
 * warnings and validation, and hands both values to onCancelClicked only when the destructive
 * button is pressed.
 */
package com.norbetra.android.drv.cancel

import android.graphics.Bitmap

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.bringIntoViewDelayed
import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.cancel.views.InputTitleWithOptional
import com.norbetra.android.drv.cancel.views.PhotoInput
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.Input
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.WarningView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.utils.DayNightPreview

@Composable
fun CancelDetailScreen(
    uiState: UiState<CancelDetailScreenViewModel.UiModel>,
    onCancelClicked: (String, Bitmap?) -> Unit,
    title: ChangeTitle,
) {
    ProgressContainer(uiState) {
        // The loaded UiModel arrives as it. changeTitle runs on each recomposition of this block,
        // so the title follows model.title whenever the model changes.
        title.changeTitle(it.title)
        Content(it, onCancelClicked)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun Content(model: CancelDetailScreenViewModel.UiModel, onCancelClicked: (String, Bitmap?) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.subtitle,
            modifier = Modifier.padding(bottom = 16.dp),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium(),
        )

        // Each non-null description adds its own WarningView. Both can appear stacked, and a null
        // one is skipped without leaving a gap.
        model.callCheckDescription?.let {
            WarningView(modifier = Modifier.padding(bottom = 8.dp), description = it)
        }

        model.waitingCheckDescription?.let {
            WarningView(modifier = Modifier.padding(bottom = 8.dp), description = it)
        }

        // rememberSaveable keeps the typed comment across configuration changes. It starts empty,
        // so an untouched field submits "".
        val (comment, onCommentChange) = rememberSaveable { mutableStateOf("") }
        val scope = rememberCoroutineScope()
        // The requester is attached to the inner Column rather than the input alone. A request
        // from the text field therefore asks the scroll container to reveal the whole block,
        // including the photo input and the button.
        val scrollPosition = remember { BringIntoViewRequester() }

        Column(
            modifier = Modifier.bringIntoViewRequester(scrollPosition),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Space(8.dp)

            val validationInfo = model.validationInfo
            // A null validationInfo marks the field optional. A non-null one makes it required,
            // and its isError() result switches the title to the error look, for example after the
            // view model rejects an empty comment.
            InputTitleWithOptional(
                text = model.driverCommentInputDescription,
                isError = validationInfo?.isError() == true,
                isOptional = validationInfo == null,
            )

            Input(
                modifier = Modifier.testTagId("input_description"),
                inputModifier = Modifier
                    .height(150.dp)
                    .bringIntoViewDelayed(scrollPosition, scope),
                value = comment,
                onValueChange = onCommentChange,
                info = validationInfo,
            )

            // Bitmap is Parcelable, so the default saver can keep the chosen photo across
            // recreation. It stays null until the driver picks one, and null is what the callback
            // receives then.
            val (bitmap, onBitmapChange) = rememberSaveable {
                mutableStateOf<Bitmap?>(null)
            }
            PhotoInput(
                title = model.driverPhotoDescription,
                validation = model.photoValidation,
                bitmap = bitmap,
                onBitmapChanged = onBitmapChange,
            )

            Spacer(modifier = Modifier.weight(1f))

            Space(8.dp)

            StyledBaseButton(
                text = model.title,
                modifier = Modifier.testTagId("confirm_cancel_ride"),
                style = BaseButtonStyle.Destructive,
                onClick = { onCancelClicked(comment, bitmap) },
            )
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {

    }
}
