/*
 * Shows a help menu as a Compose column: the help items from a UiState are handed to
 * ProgressContainer, and a close button sits below them. ProgressContainer's content lambda gets
 * the item list and draws one text button per item. Tapping an item calls onDismiss and then that
 * item's own onClick, while the close button only calls onDismiss.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.driver.R
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.utils.DayNightPreview

/**
 * One 24dp value serves as the top inset, the label side padding and the close button's end
 * padding, so changing it moves all three together.
 */
private val padding = 24.dp

@Composable
fun HelpScreen(
        uiState: UiState<List<HelpItem>>,
        onDismiss: () -> Unit,
) {
    Column(
            modifier = Modifier
                .background(AppTheme.colors.lightAccent)
                .padding(top = padding)
                .useTestTags(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        ProgressContainer(uiState,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
        ) {
            Column(
                    modifier = Modifier.testTagId("help_options"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
            ) {
                // The outer it is the item list and the inner it, shadowing it, is each HelpItem.
                it.forEach {
                    // onDismiss runs before the item's onClick, so the dismiss request is issued
                    // before the item's action starts; swapping them changes that order.
                    TextButton(
                            onClick = {
                                onDismiss()
                                it.onClick()
                            }
                    ) {
                        // The label fills the button's width, so it starts at the left edge
                        // instead of being centred, and every label lines up at the same padding.
                        Text(
                                it.label,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = padding),
                                color = AppTheme.colors.primaryText,
                                style = AppTheme.typography.text16,
                        )
                    }
                }
            }
        }
        // This button sits outside ProgressContainer, so the screen can always be dismissed,
        // whatever state uiState is in.
        TextButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = padding),
                onClick = onDismiss,
                content = {
                    Text(
                            stringResource(id = R.string.btn_close),
                            style = AppTheme.typography.text16,
                            color = AppTheme.colors.primary,
                    )
                },
        )
    }
}

@Composable
@DayNightPreview
private fun HelpScreenPreview() {
    DrvTheme {
        // The preview items have empty actions, so tapping them in the preview does nothing.
        val state = UiState.Loaded(mutableListOf<HelpItem>().apply {
            add(HelpItem("My super pin one") { })
            add(HelpItem("My super pin two") { })
            add(HelpItem("My super pin tree") { })
        })

        HelpScreen(state, {})
    }
}
