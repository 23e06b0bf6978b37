/*
 * Shows a Material alert dialog with one outlined field that edits a local copy of the text.
 * Nothing reaches the caller until OK is pressed. OK calls onOkClick with the current value and
 * then onDismiss, so the caller removes the dialog in one place.
 */
package com.norbetra.android.infra.base.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * A dialog with [title] and one text field starting with [text]. OK hands the typed text to
 * [onOkClick] and closes the dialog; Cancel, back and a tap outside only close it ([onDismiss]).
 */
@Composable
fun SimpleTextFieldDialog(
    title: String,
    text: String?,
    hint: String? = null,
    onOkClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberSaveable keeps the typed value across configuration changes. The initial text is
    // read only on first composition, so later changes to text are ignored while the dialog stays
    // composed, and a null text starts empty.
    var value by rememberSaveable { mutableStateOf(text.orEmpty()) }
    // A null hint yields a null placeholder slot, so no placeholder is drawn.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title, style = AppTheme.typography.text18.medium()) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("simple_text_field"),
                placeholder = hint?.let { { Text(it) } },
            )
        },
        confirmButton = {
            TextButton(onClick = {
                onOkClick(value)
                onDismiss()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        backgroundColor = AppTheme.colors.surface0,
        contentColor = AppTheme.colors.primaryText,
    )
}
