/*
 * Wraps the Material checkbox so the checked box, the unchecked box and the check mark take the
 * theme's brand blue, tertiary text and brand content colors. All other behaviour is the Material
 * checkbox's own.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Checkbox in the brand color. A null [onValueChange] makes it display-only (the enclosing row
 * handles clicks).
 */
@Composable
fun CheckBoxBranded(
    value: Boolean,
    onValueChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // onValueChange is passed through unchanged, so a null value reaches Material as is, and
    // Material then draws the box without click handling of its own.
    Checkbox(
        checked = value,
        onCheckedChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = AppTheme.colors.brandBlue,
            uncheckedColor = AppTheme.colors.tertiaryText,
            checkmarkColor = AppTheme.colors.brandContent,
        ),
    )
}
