/*
 * Holds six composable lambdas, each stored once as an object field. Two render header cells from
 * the compliment and failure string resources. The others render the statistics widget, stars
 * widget, indications container and a rating row from preview data.
 */
package com.norbetra.android.drv.features.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.StarsCount

// Shared composable lambdas for the feedback statistics widget and its previews.
object ComposableSingletonsFeedbackStatisticsWidgetKt {
    internal val lambda1: @Composable () -> Unit = {
        HeaderCell(R.string.feedback_compliment)
    }

    internal val lambda2: @Composable () -> Unit = {
        HeaderCell(R.string.feedback_failure)
    }

    internal val lambda3: @Composable () -> Unit = {
        FeedbackStatisticsWidget(
            FeedbackScreenContract.Period.Data(getPreviewStarsData(), previewIndicationsData)
        )
    }

    internal val lambda4: @Composable () -> Unit = {
        StarsWidget(getPreviewStarsData())
    }

    internal val lambda5: @Composable () -> Unit = {
        IndicationsContainer(previewIndicationsData)
    }

    /**
     * Renders one row from fixed sample values: a StarsCount built from 3 and 10, the number 15,
     * and the sizes 80.dp and 40.dp.
     */
    internal val lambda6: @Composable () -> Unit = {
        RatingRow(
            StarsCount(3, 10), 15, 80.dp, 40.dp
        )
    }
}
