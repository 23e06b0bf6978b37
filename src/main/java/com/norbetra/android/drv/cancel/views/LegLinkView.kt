/*
 * Renders a leg link as tappable branded text that opens the link's URL, with the label falling
 * back to the URL itself when the title is null.
 */
package com.norbetra.android.drv.cancel.views

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.drv_open_api.models.LegLink
import com.norbetra.android.infra.base.theme.AppTheme

@Composable
internal fun LegLinkView(
    legLink: LegLink,
    modifier: Modifier = Modifier
) {
    // The context is read here during composition because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    Text(
        text = "${legLink.title ?: legLink.url} →",
        color = AppTheme.colors.brandedText,
        style = AppTheme.typography.text16,
        modifier = modifier
            .clickable {
                context.openUrl(legLink.url)
            }
    )
}
