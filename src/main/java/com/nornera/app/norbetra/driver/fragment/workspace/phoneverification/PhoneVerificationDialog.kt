/*
 * Shows a bottom sheet that asks the driver to verify a phone number. It switches between a
 * read-only confirm view and an editable input view, following the view state in the contract's
 * data flow. PhoneVerificationScreen collects that flow, picks ConfirmLayout or EditLayout, and
 * passes every user action back to the contract's callbacks. EditLayout keeps its own text field
 * state, seeded from the current number. On entry it asks Google Identity once for a phone number
 * hint, writes the chosen number into the field and refocuses it. Typed text reaches the contract
 * only through onConfirm.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.driver.R
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.bringIntoViewDelayed
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.Input
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.components.ValidationInfo
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.utils.DayNightPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PhoneVerificationScreen(contract: PhoneVerificationScreenContract) {
    // collectAsState subscribes to the flow, so each new PhoneVerificationData recomposes the
    // sheet, and .value unwraps the snapshot for this composition.
    val data = contract.data.collectAsState().value

    // One requester is remembered for the whole sheet and attached to its root, so EditLayout can
    // bring the entire sheet into view above the keyboard, not just the input.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester).useTestTags()

    // Outside taps and dragging cannot dismiss the sheet; a dismiss request goes to
    // contract.onBack, the same callback as the Back button.
    ThemedBottomSheetDialog(
        onDismissRequest = contract::onBack,
        modifier = modifier,
        properties = BottomSheetDialogProperties(
            dismissOnClickOutside = false,
            behaviorProperties = BottomSheetBehaviorProperties(
                isDraggable = false,
            ),
        ),
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.phone_verification_title),
                modifier = Modifier.testTagId("phone_number_verification"),
                style = AppTheme.typography.text20.medium(),
                color = AppTheme.colors.primaryText,
            )
            Space(8.dp)
            Text(
                text = stringResource(R.string.phone_verification_description),
                style = AppTheme.typography.text16,
                color = AppTheme.colors.primaryText,
            )
            Space(8.dp)

            // Any view state other than Confirm and Edit shows only the title and description,
            // with no buttons.
            when (val viewState = data.viewState) {
                is PhoneVerificationScreenContract.ViewState.Confirm -> {
                    ConfirmLayout(
                        phoneNumber = data.phoneNumber,
                        onEdit = contract::onEdit,
                        onContinue = contract::onContinue,
                    )
                }

                is PhoneVerificationScreenContract.ViewState.Edit -> {
                    EditLayout(
                        phoneNumber = data.phoneNumber,
                        validationInfo = viewState.validationInfo,
                        requester = bringIntoViewRequester,
                        onBack = contract::onBack,
                        onConfirm = contract::onConfirm,
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Holds no state: it shows the number as text above Change and Continue buttons of equal width and
 * passes their clicks straight to onEdit and onContinue.
 */
@Composable
private fun ConfirmLayout(
    phoneNumber: String,
    onEdit: () -> Unit,
    onContinue: () -> Unit,
) {
    Column {
        Space(8.dp)
        Text(
            text = phoneNumber,
            modifier = Modifier.testTagId("phone_number"),
            style = AppTheme.typography.text20.medium(),
            color = AppTheme.colors.primaryText,
        )
        Space(16.dp)
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            StyledBaseButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.common_change),
                style = BaseButtonStyle.Secondary,
                isLoading = false,
                onClick = onEdit,
            )
            Space(8.dp)
            StyledBaseButton(
                modifier = Modifier
                    .weight(1f)
                    .testTagId("continue"),
                text = stringResource(R.string.common_continue),
                style = BaseButtonStyle.Brand,
                isLoading = false,
                onClick = onContinue,
            )
        }
    }
}

@Composable
private fun EditLayout(
    phoneNumber: String,
    validationInfo: ValidationInfo?,
    requester: BringIntoViewRequester,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val focusRequester = remember { FocusRequester() }
    // Keyed on phoneNumber, so a different number from the contract resets the field with the
    // cursor at the end; for example "+420123456789" gives a collapsed selection at 13. Until
    // then, edits live only in this state.
    val fieldValue = remember(phoneNumber) {
        mutableStateOf(TextFieldValue(phoneNumber, selection = TextRange(phoneNumber.length)))
    }

    // The hint picker's result arrives here. Any exception while reading the number from the
    // result is logged and leaves the field text unchanged, and the finally block still refocuses
    // the input.
    val phoneNumberHintLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        try {
            val phoneNumber = Identity.getSignInClient(context).getPhoneNumberFromIntent(result.data)
            // copy keeps the rest of the current value and moves the cursor to the end of the
            // picked number.
            fieldValue.value = fieldValue.value.copy(
                text = phoneNumber,
                selection = TextRange(phoneNumber.length),
            )
        } catch (e: Exception) {
            Logger.logcat("Phone Number Hint failed", throwable = e)
        } finally {
            // Refocus the input once the hint picker has closed
            scope.launch { delay(100); focusRequester.requestFocus() }
        }
    }

    // Keyed on Unit, so the hint request runs once each time EditLayout enters composition, not on
    // every recomposition. Going to Confirm and back to Edit creates the composable again and asks
    // again.
    LaunchedEffect(Unit) {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        // On success the returned PendingIntent is opened through the launcher. On failure the
        // error is only logged, and the user types the number by hand.
        Identity.getSignInClient(context).getPhoneNumberHintIntent(request)
            .addOnSuccessListener { pendingIntent ->
                try {
                    // Starting the picker can throw; the exception is caught and logged so the
                    // sheet stays usable.
                    phoneNumberHintLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
                } catch (e: Exception) {
                    Logger.datadog("PhoneNumberHintIntentRequest", "Launch intent failed", throwable = e)
                }
            }
            .addOnFailureListener { e ->
                Logger.datadog("PhoneNumberHintIntentRequest", "getPhoneNumberHintIntent failed", throwable = e)
            }
    }

    Column {
        // Both the keyboard's Done action and the Confirm button send the raw field text to
        // onConfirm. Nothing is checked here; any validation result comes back as validationInfo
        // from the Edit view state. The focusRequester is the one the picker callback uses to
        // refocus.
        Input(
            info = validationInfo,
            value = fieldValue.value,
            onValueChange = { fieldValue.value = it },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onConfirm(fieldValue.value.text) }),
            modifier = Modifier
                .focusRequester(focusRequester)
                .bringIntoViewDelayed(requester, scope),
        )
        Space(16.dp)
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Back calls onBack without passing the typed text, so unconfirmed edits do not reach
            // the contract.
            StyledBaseButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.common_back),
                style = BaseButtonStyle.Tertiary,
                isLoading = false,
                onClick = onBack,
            )
            Space(8.dp)
            StyledBaseButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.common_confirm),
                style = BaseButtonStyle.Brand,
                isLoading = false,
                onClick = { onConfirm(fieldValue.value.text) },
            )
        }
    }
}

/**
 * Renders the sheet inside DrvTheme for each contract the ContractProvider parameter supplies.
 */
@DayNightPreview
@Composable
private fun PhoneVerificationScreenPreview(
    @PreviewParameter(ContractProvider::class) contract: PhoneVerificationScreenContract,
) {
    DrvTheme {
        PhoneVerificationScreen(contract = contract)
    }
}
