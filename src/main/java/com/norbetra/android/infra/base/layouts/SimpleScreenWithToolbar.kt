/*
 * Builds a Material Scaffold on the primary background with a flat top app bar in the surface
 * color. The title is kept to one ellipsized line, and the navigation button carries a test tag.
 */
package com.norbetra.android.infra.base.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * Public so UI tests can find and click the navigation button by this tag.
 */
const val TOOLBAR_NAVIGATION_TEST_TAG = "toolbar_navigation"

/**
 * A screen with a top bar holding [navigationIcon] (which calls [onNavigationClick]) and [title],
 * and [content] below it. [content] gets the padding that keeps it clear of the bar.
 */
@Composable
fun SimpleScreenWithToolbar(
    title: String,
    navigationIcon: NavigationIcon,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (PaddingValues) -> Unit,
) {
    // content is passed straight to the Scaffold, so the PaddingValues it receives come from the
    // measured top bar. Content that ignores them draws under the bar.
    Scaffold(
        modifier = modifier,
        backgroundColor = AppTheme.colors.bgPrimary,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = AppTheme.typography.text20.medium(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigationClick, modifier = Modifier.testTag(TOOLBAR_NAVIGATION_TEST_TAG)) {
                        // navigationIcon.name serves as the description read by accessibility
                        // services.
                        Icon(imageVector = navigationIcon.imageVector, contentDescription = navigationIcon.name)
                    }
                },
                backgroundColor = AppTheme.colors.surface0,
                contentColor = AppTheme.colors.primaryText,
                elevation = 0.dp,
            )
        },
        content = content,
    )
}
