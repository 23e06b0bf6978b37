/*
 * Holds the composable lambdas for the help screen: a cancel-button label with a test tag and the
 * branded text colour, and a HelpScreen sample whose state holds three identical items, with a
 * dismiss that does nothing. Each lambda is built once as a field, so every use reads the same
 * instance.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId

object ComposableSingletonsHelpScreenKt {

    // Content of the cancel button
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.common_cancel)
        val modifier = Modifier.testTagId("close_help_options")
        Text(
            text = text,
            modifier = modifier,
            color = AppTheme.colors.brandedText,
            style = AppTheme.typography.text16.medium())
    }

    // Help screen with three sample items
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        HelpScreen(
            uiState = ContentUiState(
                initial = List(3) {
                    // List(3) runs this block for each of the indexes 0 to 2 and ignores the
                    // index, so all three items carry the same text and an action that does
                    // nothing when tapped.
                    HelpItem("jedna dve") {}
                }
            ),
            onDismiss = {}
        )
    }
}
