/*
 * Draws one full-width, clickable row with a feedback title, a star icon, the formatted rating and
 * a trailing chevron, and hands taps to the caller's callback. The row holds no state of its own:
 * the rating and the click handler come in as parameters on every composition. A private preview
 * shows it inside DrvTheme with a sample rating, under the DayNightPreview annotation.
 */
package com.nornera.app.norbetra.driver.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.base.utils.formatRating
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.utils.DayNightPreview
import java.math.BigDecimal

@Composable
fun FeedbackRow(
    rating: BigDecimal,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp)
            .useTestTags()
            .testTagId("feedback_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.feedback_title),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text18,
        )

        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.primaryText,
        )

        Text(
            text = formatRating(rating),
            modifier = Modifier.testTagId("profile_rating_value"),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text14.medium(),
        )

        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            tint = AppTheme.colors.primaryText,
        )
    }
}

@Composable
@DayNightPreview
private fun FeedbackRowPreview() {
    DrvTheme {
        FeedbackRow(
            rating = BigDecimal("4.8"),
            onClick = { },
        )
    }
}
