/*
 * Renders a compact driver row for a menu: a small avatar next to a column with the name and star
 * rating on top, and below it the chip labels and a colored work-state label. Everything shown
 * comes from the single DriverInMenuData argument. The only branching maps the taxi status to one
 * string resource and one color, which the status dot and its label share.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.formatRating
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.TaxiStatus
import com.norbetra.android.infra.base.components.AvatarView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.utils.DayNightPreview

import com.nornera.app.norbetra.driver.R

@Composable
fun DriverInMenuWidget(
    data: DriverInMenuData,
) {
    Row(
        modifier = Modifier.useTestTags(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarView(
            data.avatarUrl,
            Modifier.size(24.dp)
        )
        Space(16.dp)
        Column {
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the name all the width the star and rating leave over, so the
                // rating stays at the right edge; a long name is cut to one line with an ellipsis.
                Text(
                    data.name,
                    Modifier.weight(1f),
                    color = AppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.text14
                )
                Icon(
                    Icons.Filled.Star,
                    tint = AppTheme.colors.primaryText,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                // The test tag lets UI tests find the rating text, which is not weighted and so
                // always keeps its full width.
                Text(
                    formatRating(data.rating),
                    Modifier.testTagId("menu_rating_value"),
                    color = AppTheme.colors.primaryText,
                    maxLines = 1,
                    style = AppTheme.typography.text14.medium
                )
            }
            // FlowRow puts the status indicator on a new line when the chips text leaves no room
            // for it, with a 4dp gap between items on the same line.
            FlowRow(
                mainAxisSpacing = 4.dp
            ) {
                Text(
                    data.chips.joinToString(" · "),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text10
                )
                // The when is used as an expression with no else branch, so it must cover every
                // TaxiStatus value; adding a status stops compilation until it is mapped here.
                // SERVING and STREETPICKUP share the occupied label and dark orange.
                val (stringRes, color) = when (data.status) {
                    TaxiStatus.AVAILABLE -> R.string.work_state_online to AppTheme.colors.positive
                    TaxiStatus.OFF -> R.string.work_state_offline to AppTheme.colors.destructivePrimary
                    TaxiStatus.SERVING,
                    TaxiStatus.STREETPICKUP -> R.string.work_state_occupied to AppTheme.colors.darkOrange
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A 5dp circle filled with the same color as the label, so the dot and text
                    // always match.
                    Box(
                        Modifier
                            .background(color, CircleShape)
                            .size(5.dp)
                    )
                    Space(4.dp)
                    // uppercase() without arguments converts using the default locale.
                    Text(
                        stringResource(stringRes).uppercase(),
                        color = color,
                        style = AppTheme.typography.text10.medium
                    )
                }
            }
        }
    }
}

@DayNightPreview
@Composable
fun Preview() {
    DrvTheme {
    }
}
