/*
 * Draws a settings screen with sound and voice assistant sections, reading everything it shows
 * from the contract's uiState and sending every user action back to the contract. The system back
 * press and the toolbar back icon share one action, which ends the feature by passing null to
 * SettingsFeature.finishFeature. Switches and buttons hold no local state, so what they display
 * changes only after the contract publishes a new state.
 */
package com.norbetra.android.drv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.features.settings.di.SettingsFeature
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.SwitchRow
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * The contract is the single source of both the displayed values and the handlers, so this
 * function needs no state or remember calls of its own.
 */
@Composable
fun SettingsScreen(contract: SettingsScreenContract) {
    // Defined once so that BackHandler and the toolbar icon trigger the same exit with the same
    // null argument.
    val backAction: () -> Unit = { SettingsFeature.finishFeature(null) }
    // Intercepts the system back press while this screen is composed, so back does not fall
    // through to any other handler.
    BackHandler(onBack = backAction)

    SimpleScreenWithToolbar(
        title = stringResource(R.string.app_settings),
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = backAction,
    ) {
        // collectAsState without an initial value needs uiState to be a StateFlow; each new
        // emission recomposes this content block with the latest values.
        val state by contract.uiState.collectAsState()

        // Section headers use a medium-weight 16 size in secondary colour, and rows use size 20 in
        // primary colour.
        val sectionStyle = AppTheme.typography.text16.medium().copy(color = AppTheme.colors.secondaryText)
        val rowStyle = AppTheme.typography.text20.copy(color = AppTheme.colors.primaryText)

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.settings_sound_title),
                style = sectionStyle,
                modifier = Modifier.padding(vertical = 8.dp),
            )

            // The switch shows state.androidAutoEnabled rather than a local flag, so a tap changes
            // it only once the contract updates uiState in response to the new boolean.
            SwitchRow(
                text = stringResource(R.string.settings_sound_auto),
                textStyle = rowStyle,
                checked = state.androidAutoEnabled,
                onCheckedChange = contract::setAndroidAutoChecked,
            )

            // Disabled while state.isNotificationShown is true, and enabled again only when the
            // contract reports it false.
            StyledBaseButton(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(R.string.settings_sound_play),
                style = BaseButtonStyle.BrandInverted,
                enabled = !state.isNotificationShown,
                onClick = contract::showNotification,
            )

            Text(
                text = stringResource(R.string.voice_assistant),
                style = sectionStyle,
                modifier = Modifier.padding(vertical = 8.dp),
            )

            // Bound to state.ttsEnabled in the same way as the sound switch above.
            SwitchRow(
                text = stringResource(R.string.use_voice_assistant),
                textStyle = rowStyle,
                checked = state.ttsEnabled,
                onCheckedChange = contract::setTtsChecked,
            )

            // The whole row is the tap target, and it is at least 48dp tall even when the text is
            // short.
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 48.dp)
                    .clickable { contract.navigateToSettings() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f gives the text all the width the icon leaves, which keeps the icon at
                // the end of the row.
                Text(
                    text = stringResource(R.string.voice_settings),
                    style = rowStyle,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp)
                )
                Icon(
                    imageVector = Icons.Filled.Launch,
                    contentDescription = "Open voice settings",
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.grey,
                )
            }

            // Unlike the notification button, this one has no enabled condition, so it can be
            // pressed whenever the screen is shown.
            StyledBaseButton(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(R.string.play_test_utterance),
                style = BaseButtonStyle.BrandInverted,
                onClick = contract::playTts,
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    DrvTheme {

    }
}
