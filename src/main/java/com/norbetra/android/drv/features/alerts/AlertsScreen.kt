/*
 * Shows the alerts feature in a toolbar screen whose title follows the navigator's title state,
 * recomposing when it changes; back goes to the navigator, and the body is delegated to init().
 */
package com.norbetra.android.drv.features.alerts

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar

@Composable
fun AlertsScreen(alertsNavigator: AlertsNavigator) {
    SimpleScreenWithToolbar(
        title = alertsNavigator.title.collectAsState().value,
        modifier = Modifier.statusBarsPadding(),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { alertsNavigator.back() }
    ) { alertsNavigator.init() }
}
