/*
 * Shows a centred green check icon above a message on the screen's surface colour. It takes no
 * parameters and holds no state; it is just a static layout.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * Shown instead of the debt card when the driver owes nothing and has no promises.
 */
@Composable
internal fun NoDebtLayout() {
    // spacedBy with CenterVertically puts 16dp between the icon and the text and centres the pair
    // vertically in the full-size column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.surface0)
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No content description, because the text below says the same thing.
        Icon(
            imageVector = Icons.Rounded.CheckCircle,
            contentDescription = null,
            tint = AppTheme.colors.positive,
            modifier = Modifier.size(64.dp),
        )
        // Centre alignment keeps a message that wraps to several lines centred.
        Text(
            text = stringResource(R.string.debt_no_debt),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium(),
            textAlign = TextAlign.Center,
        )
    }
}
