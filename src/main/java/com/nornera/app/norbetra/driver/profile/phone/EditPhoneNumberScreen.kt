/*
 * Compose screen where a driver edits a phone number and opts in or out of the lite app, with a
 * row that shares the lite-app download link. The composable copies the phone number and opt-in
 * flag from the UiModel into saveable local state. The input and checkbox edit only that local
 * copy, and both values go to onSubmit when Save is pressed. Validation feedback is read from the
 * UiModel rather than computed here. Sharing builds a plain-text send intent shown through a
 * system chooser.
 */
package com.nornera.app.norbetra.driver.profile.phone

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.CheckBoxBranded
import com.norbetra.android.infra.base.components.Input
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ValidationInfo
import com.nornera.app.norbetra.common.util.SimpleString
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags

@Composable
fun EditPhoneNumberScreen(
    uiModel: EditPhoneNumberViewModel.UiModel,
    onSubmit: (String, Boolean) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // rememberSaveable keeps the typed number across configuration changes. It has no keys, so the
    // initial value is taken from uiModel only on first composition, and a later
    // uiModel.phoneNumber will not replace what the user has typed.
    var phoneNumber by rememberSaveable { mutableStateOf(uiModel.phoneNumber) }
    // Same rule as the phone number: the model value seeds the flag once, then only the checkbox
    // and its row change it.
    var useLiteApp by rememberSaveable { mutableStateOf(uiModel.useLiteApp) }

    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface0)
            .fillMaxHeight()
            .useTestTags(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives this scrolling column all height left after the button Box. The Save
        // button therefore stays at the bottom outside the scroll, however long the content gets.
        Column(
            modifier = Modifier
                .weight(1F)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.surface1)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.pr_phone_number_label),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16.medium()
                )
                Text(
                    text = stringResource(id = R.string.edit_phone_description),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.text14,
                )
                Space(height = 8.dp)
                // The field shows uiModel.phoneNumberValidation, which this screen never updates.
                // Typing changes only the local phoneNumber, so the message stays until the caller
                // supplies a new UiModel.
                Input(
                    modifier = Modifier.testTagId("input_phone_number"),
                    value = phoneNumber,
                    info = uiModel.phoneNumberValidation,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                    }),
                    onValueChange = {
                        phoneNumber = it
                    }
                )
            }

            Space(height = 32.dp)

            Column(
                modifier = Modifier
                    .background(AppTheme.colors.surface1)
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Space(height = 16.dp)
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.lite_app_call_title),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16.medium()
                )
                Space(height = 8.dp)
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.lite_app_call_description),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16
                )
                // stringResource is composable and cannot be called inside the click lambda, so
                // the text is resolved here. It serves both as the row label and as the chooser
                // title.
                val shareText = stringResource(id = R.string.lite_app_call_share)
                // clickable comes before padding, so the 16dp padding is inside the touch and
                // ripple area and the whole padded row is the tap target.
                Row(
                    Modifier
                        .clickable { startShareIntent(context, shareText, uiModel.liteAppDownloadUrl) }
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = "",
                        tint = AppTheme.colors.brandBlue,
                    )
                    Space(width = 16.dp)
                    Text(
                        text = shareText,
                        color = AppTheme.colors.brandBlue,
                    )
                }
            }

            Space(height = 1.dp)

            // Both the row's clickable and the checkbox write the same useLiteApp state. Tapping
            // the label text flips the flag just as tapping the box does, and the checkbox redraws
            // from that state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { useLiteApp = !useLiteApp }
                    .background(AppTheme.colors.surface1)
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed 56dp size gives the checkbox a square touch area that lines up with
                // the row height.
                CheckBoxBranded(
                    value = useLiteApp,
                    onValueChange = { useLiteApp = it },
                    modifier = Modifier
                        .size(56.dp)
                        .testTagId("check_box_connect_app")
                )
                Text(
                    modifier = Modifier.weight(1F),
                    text = stringResource(id = R.string.lite_app_call_switch_text),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16
                )
            }
        }
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            StyledBaseButton(
                modifier = Modifier.testTagId("button_save"),
                text = stringResource(id = R.string.common_save),
                style = BaseButtonStyle.Brand
            ) {
                // The keyboard is hidden first, then the current local values go out, not the ones
                // originally in uiModel. Validation and saving are left to the onSubmit handler.
                keyboardController?.hide()
                onSubmit(phoneNumber, useLiteApp)
            }
        }
    }
}

/**
 * Only url goes into EXTRA_TEXT, so the shared message is the bare link. shareText just titles the
 * chooser. With the "text/plain" type, the chooser lists apps that accept plain text.
 */
private fun startShareIntent(context: Context, shareText: String, url: String) {
    Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }.run {
        context.startActivity(Intent.createChooser(this, shareText))
    }
}

/**
 * Preview with sample values: a partial number, a ValidationInfo holding the message "Wrong", the
 * checkbox ticked and an empty download link. It is wrapped in DrvTheme and passes a no-op submit
 * handler.
 */
@Preview
@Composable
fun EditPhoneNumberScreenPreview() {
    DrvTheme {
        EditPhoneNumberScreen(
            uiModel = EditPhoneNumberViewModel.UiModel(
                phoneNumber = "+420",
                phoneNumberValidation = ValidationInfo(false, false, true, SimpleString("Wrong")),
                useLiteApp = true,
                liteAppDownloadUrl = "",
            ),
            onSubmit = { _,_ -> }
        )
    }
}
