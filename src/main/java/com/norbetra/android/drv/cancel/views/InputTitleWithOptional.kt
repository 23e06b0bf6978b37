/*
 * Builds a field title as one annotated string, so the title and the optional marker wrap together
 * as a single text.
 */
package com.norbetra.android.drv.cancel.views

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.norbetra.android.drv.cancel.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * Title above a form field: red when [isError], followed by a grey "(optional)" when
 * [isOptional].
 */
@Composable
internal fun InputTitleWithOptional(
    text: String,
    isError: Boolean,
    isOptional: Boolean,
    modifier: Modifier = Modifier,
) {
    // The string and colour are read here because stringResource and AppTheme need a composable
    // scope, and the buildAnnotatedString lambda is not one.
    val optional = stringResource(R.string.input_optional)
    val optionalColor = AppTheme.colors.tertiaryText
    Text(
        text = buildAnnotatedString {
            append(text)
            if (isOptional) {
                withStyle(SpanStyle(color = optionalColor)) {
                    // The space sits inside the styled span, so a title such as "Name" reads
                    // "Name" plus a space and the optional text.
                    append(" ")
                    append(optional)
                }
            }
        },
        modifier = modifier,
        color = if (isError) AppTheme.colors.destructivePrimary else AppTheme.colors.primaryText,
        style = AppTheme.typography.text16.medium(),
    )
}
