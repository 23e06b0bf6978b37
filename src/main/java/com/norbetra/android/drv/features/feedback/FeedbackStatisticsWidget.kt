/*
 * Renders driver feedback statistics in Compose: a star-rating breakdown with one proportional bar
 * per star count, then a table of feedback categories with praise and complaint counts. Both parts
 * use ConstraintsContainer. It first measures sample children with unbounded constraints, then
 * passes their sizes to the real content, so every row gets the same fixed column widths and the
 * numbers and bars line up. StarsWidget feeds RatingRow, and IndicationsContainer feeds HeaderCell
 * and Indication. The preview functions at the end build sample data for these.
 */
package com.norbetra.android.drv.features.feedback

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.FeedbackIndication
import com.norbetra.android.drv_open_api.models.StarsCount
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * Stacks the star breakdown above the category table, 16dp apart, using the caller's modifier for
 * placement.
 */
@Composable
internal fun FeedbackStatisticsWidget(data: FeedbackScreenContract.Period.Data, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        StarsWidget(data.stars)
        IndicationsContainer(indications = data.indications)
    }
}

/**
 * Shows the centered description, then one RatingRow per entry of data.stars in list order. The
 * sample children set the column widths: maxStars icons for the star column and highestSum as text
 * for the number column, so the widest expected entries fit. For example, maxStars 5 gives 5 ×
 * 10dp = 50dp of stars.
 */
@Composable
internal fun StarsWidget(data: FeedbackScreenContract.StarsWidgetData) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = data.description,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text12
        )
        Space(8.dp)

        ConstraintsContainer(
            childrenToMeasure = listOf(
                { Stars(data.maxStars, Modifier) },
                { Sum(data.highestSum, Modifier) }
            )
        ) { measurements ->
            Column() {
                // Every row gets the same starsWidth and textWidth, so each bar starts at the same
                // x position whatever that row's own star count or sum is.
                data.stars.forEach {
                    RatingRow(
                        count = it,
                        sumRating = data.ratingsCount,
                        starsWidth = measurements[0].width,
                        textWidth = measurements[1].width,
                    )
                }
            }
        }
    }
}

/**
 * Draws one row: stars and a count in fixed-width cells, then a grey track filling the remaining
 * width, with a darker fill whose width is count.sum divided by sumRating.
 */
@Composable
internal fun RatingRow(
    count: StarsCount,
    sumRating: Int,
    starsWidth: Dp,
    textWidth: Dp
) {
    val height = 6.dp
    val corner = RoundedCornerShape(4.dp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        Stars(count = count.stars, modifier = Modifier.width(starsWidth))
        Sum(sum = count.sum, modifier = Modifier.width(textWidth))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(color = AppTheme.colors.quaternaryText, corner),
            contentAlignment = Alignment.TopStart
        ) {

            // Worked example: a sum of 12 out of 51 ratings gives a ratio of about 0.235, so the
            // fill covers about 23.5% of the track. A zero sum gives 0, and a zero total as well
            // gives 0f/0, which is NaN. Both fail the check below, so only the track is drawn.
            val ratio = count.sum.toFloat() / sumRating
            if (ratio > 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(ratio)
                        .height(height)
                        .background(color = AppTheme.colors.primaryText, corner)
                )
            }
        }
    }
}


// Measures each child with unbounded constraints and hands their sizes to the content.
@Composable
private fun ConstraintsContainer(
    childrenToMeasure: List<@Composable () -> Unit>,
    content: @Composable (List<DpSize>) -> Unit
) {
    // Everything happens in one measure pass. Each sample child is subcomposed under its own slot
    // key view_<index> and measured, then the content is subcomposed with those sizes, so the
    // content lambda uses measurements from the same frame. first() takes only the first
    // measurable of each slot and throws if a child emits no layout.
    SubcomposeLayout { constraints ->

        val measurements = childrenToMeasure.mapIndexed { index, childToMeasure ->
            subcompose("view_$index", childToMeasure).first().measure(Constraints())
                .let {
                    // Pixel sizes are converted to Dp with the measure scope's density, because
                    // callers apply them through width modifiers.
                    DpSize(it.width.toDp(), it.height.toDp())
                }
        }

        // Only the content is measured with the incoming constraints and placed. The sample
        // children are never placed, so they only lend their sizes.
        val contentPlaceable = subcompose("content") {
            content(measurements)
        }.first().measure(constraints)

        // The container takes exactly the content's size and places it at the origin.
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * Lays out count star icons of 10dp each, and a count of zero or less leaves the row empty. When
 * the caller gives a wider fixed width, Arrangement.End pushes the icons to the right edge, so
 * rows with fewer stars still sit against the count column.
 */
@Composable
private fun Stars(count: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        for (i in 0 until count) {
            Icon(
                modifier = Modifier.size(10.dp),
                imageVector = Icons.Default.Star,
                contentDescription = null,
                tint = AppTheme.colors.primaryText
            )
        }
    }
}

/**
 * The padding comes after the caller's modifier in the chain, so the 4dp on each side sits inside
 * any width the caller sets. The sample measured in StarsWidget carries the same padding, so the
 * measured width already includes it.
 */
@Composable
private fun Sum(sum: Int, modifier: Modifier) {
    Text(
        modifier = modifier.padding(horizontal = 4.dp),
        text = sum.toString(),
        color = AppTheme.colors.primaryText,
        textAlign = TextAlign.Center,
        style = medium(AppTheme.typography.text12)
    )
}

@Composable
internal fun IndicationsContainer(indications: List<FeedbackIndication>) {

    // Both column widths come from the sample text 55x measured in the default Text style. Each
    // count cell therefore has a fixed width regardless of its own value, and the rows align.
    ConstraintsContainer(
        childrenToMeasure = listOf(
            { Text(text = "55x") },
            { Text(text = "55x") }
        )
    ) { measurements ->
        val praisesWidth = measurements[0].width
        val complaintsWidth = measurements[1].width
        val space = 16.dp
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The category header takes the weight so the two count headers stay at the end,
                // matching the weighted description text in each Indication row.
                HeaderCell(textId = R.string.feedback_category, modifier = Modifier.weight(1f))
                Space(space)
                HeaderCell(textId = R.string.feedback_compliment)
                Space(space)
                HeaderCell(textId = R.string.feedback_failure)
            }
            // One row per indication in list order; an empty list leaves only the header row.
            indications.forEach { indication ->
                Indication(indication = indication, space, praisesWidth, complaintsWidth)
            }
        }
    }
}


@Composable
internal fun HeaderCell(@StringRes textId: Int, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(textId),
        color = AppTheme.colors.secondaryText,
        style = AppTheme.typography.text14
    )
}

/**
 * Each row shows a 24dp icon loaded from indication.iconUrl, the description filling the remaining
 * width, then praises and complaints as centered counts with an x suffix (praises 3 shows 3x) in
 * the widths passed down from IndicationsContainer.
 */
@Composable
private fun Indication(
    indication: FeedbackIndication,
    space: Dp,
    praisesWidth: Dp,
    complaintsWidth: Dp)
{
    Row(verticalAlignment = Alignment.CenterVertically) {
        SmartIconView(
            IconSource.Url(indication.iconUrl),
            Modifier.size(24.dp),
            tint = AppTheme.colors.primaryText)

        Space(8.dp)

        Text(
            modifier = Modifier.weight(1f),
            text = indication.description,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16
        )
        Space(space)

        Text(
            modifier = Modifier.width(praisesWidth),
            text = "${indication.praises}x",
            color = AppTheme.colors.teal,
            textAlign = TextAlign.Center,
            style = medium(AppTheme.typography.text16)
        )
        Space(space)

        Text(
            modifier = Modifier.width(complaintsWidth),
            text = "${indication.complaints}x",
            color = AppTheme.colors.destructivePrimary,
            textAlign = TextAlign.Center,
            style = medium(AppTheme.typography.text16)
        )
    }
}

/**
 * Previews the whole widget in day and night themes with both sample data sets.
 */
@DayNightPreview
@Composable
private fun FeedbackStatisticsWidgetPreview() {
    DrvTheme {
        FeedbackStatisticsWidget(
            FeedbackScreenContract.Period.Data(
                stars = getPreviewStarsData(),
                indications = previewIndicationsData
            )
        )
    }
}

/**
 * Two sample categories for the previews: one with no complaints and one with more complaints than
 * praises.
 */
internal val previewIndicationsData = listOf(
    FeedbackIndication(
        praises = 3,
        complaints = 0,
        description = "Chování",
        iconUrl = "https://feedback-icons.example/drv/attitude.png"
    ),
    FeedbackIndication(
        praises = 1,
        complaints = 4,
        description = "Čistota vozu",
        iconUrl = "https://feedback-icons.example/drv/attitude.png"
    )
)


/**
 * Builds five counts from 5 stars down to 1 with sums 4, 3, 2, 1 and 0. So ratingsCount is 10,
 * highestSum 4 matches the largest sum, and the 1-star row draws no fill.
 */
internal fun getPreviewStarsData(): FeedbackScreenContract.StarsWidgetData {
    val counts = (5 downTo 1).map { StarsCount(stars = it, sum = it - 1) }
    val sum = counts.sumOf { it.sum }
    return FeedbackScreenContract.StarsWidgetData(
        description = "Hodnocení za měsíc",
        ratingsCount = sum,
        maxStars = 5,
        highestSum = 4,
        stars = counts
    )
}

@DayNightPreview
@Composable
private fun StarsWidgetPreview() {
    DrvTheme {
        StarsWidget(getPreviewStarsData())
    }
}

@DayNightPreview
@Composable
private fun IndicationsPreview() {
    DrvTheme {
        IndicationsContainer(indications = previewIndicationsData)
    }
}

@DayNightPreview
@Composable
private fun RatingRowPreview() {
    DrvTheme {
        // Shows a single row on its own, with fixed widths in place of the ConstraintsContainer
        // measurements.
        RatingRow(count = StarsCount(5, 12), sumRating = 51, starsWidth = 54.dp, textWidth = 27.dp)
    }
}
