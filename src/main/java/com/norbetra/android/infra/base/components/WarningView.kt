/*
 * Lays out a single warning row: a 20 dp warning icon, a 12 dp gap and the description, centered
 * vertically on a rounded background at 20% of the theme's light orange. The caller's modifier
 * comes first in the chain, so any padding it carries applies outside the colored background.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * A warning box: an icon and [description] on a light orange background.
 */
@Composable
fun WarningView(
    description: String,
    modifier: Modifier = Modifier,
) {
    // The background is drawn before the 12 dp padding, so that padding falls inside the colored
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.lightOrange.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers announce only the description
        // text.
        Icon(
            imageVector = Icons.Rounded.Warning,
            contentDescription = null,
            tint = AppTheme.colors.darkOrange,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = description,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text14,
        )
    }
}
