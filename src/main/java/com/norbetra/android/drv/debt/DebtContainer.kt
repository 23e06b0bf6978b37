/*
 * Compose body of the debt screen: a toolbar whose back icon calls the navigator, with the screen
 * content provided by the navigator.
 */
package com.norbetra.android.drv.debt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar

@Composable
internal fun DebtContainer(navigator: DebtNavigator) {
    // The title is collected as state, so each new title value recomposes the toolbar.
    val title by navigator.title.collectAsState()

    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { navigator.back() }
    ) {
        // The content slot only calls navigator.init().
        navigator.init()
    }
}
