/*
 * Provides the design-system text field in two overloads. The String overload keeps its own
 * TextFieldValue, so the cursor and selection survive while the caller stores only plain text, and
 * then delegates to the TextFieldValue overload. That overload draws an outlined field in theme
 * colors, with an optional hint or error line taken from a ValidationInfo. Text flows from the
 * caller into the remembered state and on to OutlinedTextField. Edits come back through
 * onValueChange, which the String overload filters down to text changes.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Text field of the design system. [info] adds the hint or error line under the field and turns
 * the outline red on error. [modifier] applies to the whole block (field and line),
 * [inputModifier] to the field alone.
 */
@Composable
fun Input(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    info: ValidationInfo? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Keeps the selection while the caller owns only the text; a new text from outside moves the
    // cursor to its end.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // This runs during composition. When the caller's text differs from the kept text, the kept
    // value is replaced and the cursor goes to the end. For example, a reset to "" while the field
    // shows "abc" puts the cursor at offset 0. When the text is equal, the selection the user set
    // is left alone.
    if (fieldValue.text != value) {
        fieldValue = TextFieldValue(value, TextRange(value.length))
    }
    // Edits that only move the cursor or change the selection update the local state but never
    // reach the caller. Only a text that differs from this composition's value is reported.
    Input(
        value = fieldValue,
        onValueChange = {
            fieldValue = it
            if (it.text != value) onValueChange(it.text)
        },
        modifier = modifier,
        inputModifier = inputModifier,
        info = info,
        placeholder = placeholder,
        enabled = enabled,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
    )
}

/**
 * [Input] for a [TextFieldValue], for callers that control the selection too.
 */
@Composable
fun Input(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    inputModifier: Modifier = Modifier,
    info: ValidationInfo? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // True only when info is present and its isError() returns true. A null info means no error
    // outline and no line below.
    val isError = info?.isError() == true
    Column(modifier = modifier) {
        // inputModifier is always combined with fillMaxWidth, so the field spans the column
        // whatever the caller passes. A null placeholder passes null, so no placeholder slot is
        // drawn.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = inputModifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = AppTheme.typography.text16,
            placeholder = placeholder?.let { { Text(text = it, style = AppTheme.typography.text16) } },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = AppTheme.colors.primaryText,
                backgroundColor = AppTheme.colors.surface0,
                cursorColor = AppTheme.colors.brandBlue,
                focusedBorderColor = AppTheme.colors.brandBlue,
                unfocusedBorderColor = AppTheme.colors.surface8,
                errorBorderColor = AppTheme.colors.destructivePrimary,
                errorCursorColor = AppTheme.colors.destructivePrimary,
                placeholderColor = AppTheme.colors.tertiaryText,
            ),
        )
        // The line shows when info asks for either an error or a hint. Its text is always
        // info.hint, and it turns red only when isError holds, so a shown hint without an error
        // stays in the secondary color.
        if (info != null && (info.isErrorShown || info.isHintShown)) {
            Text(
                text = info.hint.getString(LocalContext.current),
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = if (isError) AppTheme.colors.destructivePrimary else AppTheme.colors.secondaryText,
                style = AppTheme.typography.text12,
            )
        }
    }
}
