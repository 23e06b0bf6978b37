/*
 * Renders a weekly points screen: a title row whose info button logs an analytics event and opens
 * the given URL, two description texts, a grid of colored dots with one row per day and one column
 * per hour, and a legend. PointsScreen lays these out in order and passes the days to
 * CoefficientsTable and the legend entries to LegendWidget. Each dot, in the grid or the legend,
 * is a PointView that hands its canvas to a DrawPoint. The hour labels and the dot cells take
 * their widths from the same coefficientsTableAppearance rule, which keeps the labels lined up
 * with the dots.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.model.toColor
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.B4fColor
import com.norbetra.android.drv_open_api.models.PointLegend
import com.norbetra.android.drv_open_api.models.PointsForWeek
import com.norbetra.android.drv_open_api.models.PointsRow
import com.norbetra.android.drv_open_api.models.StatsFullPoint
import com.norbetra.android.drv_open_api.models.StatsHalfPoint
import com.norbetra.android.drv_open_api.models.ThemedColor
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.format.TextStyle

/**
 * Index of the last hour column, so the grid spans columns 0..23 (24 in all); the header and the
 * edge-column rules depend on it.
 */
private const val LAST_HOUR = 23
/**
 * Side of each dot's box; appearanceWidth also uses it to narrow the edge columns.
 */
private val circleSize = 8.dp

private val previewRedThemedColor = ThemedColor(light = B4fColor("FF605B"), dark = B4fColor("FF605B"))
private val previewGrayThemedColor = ThemedColor(light = B4fColor("002250"), dark = B4fColor("002250"))
/**
 * Sample week for the preview: every day gets 24 points whose kind depends on the hour, with a
 * two-entry legend.
 */
internal val previewPointsPerWeek = PointsForWeek(
    DayOfWeek.values().map { week ->
        PointsRow(
            week,
            (0..LAST_HOUR).map {
                // The branch order matters: an hour divisible by both 4 and 3, such as 0 or 12,
                // gives a full red point. Hours 3, 9, 15 and 21 give half points, and the rest
                // give gray.
                when {
                    it % 4 == 0 -> StatsFullPoint(previewRedThemedColor)
                    it % 3 == 0 -> StatsHalfPoint(previewRedThemedColor, previewGrayThemedColor)
                    else -> StatsFullPoint(previewGrayThemedColor)
                }
            }
        )
    },
    listOf(
        PointLegend(previewRedThemedColor, BigDecimal.valueOf(1)),
        PointLegend(previewGrayThemedColor, BigDecimal.valueOf(2))
    )
)

@Composable
fun PointsScreen(data: PointsForWeek, url: String) {
    // Captured during composition so the click lambda can open the URL later.
    val context = LocalContext.current
    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.statistics_points_title),
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text20
            )
            // The 16dp x offset matches the column's end padding, so the button is drawn that far
            // to the right without changing the row's measured layout.
            IconButton(
                onClick = {
                    CoreAnalytics.event("onPointsOtherInfo")
                    context.openUrl(url)
                },
                modifier = Modifier.offset(x = 16.dp),
                content = {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "",
                        modifier = Modifier.requiredSize(24.dp),
                        tint = AppTheme.colors.primaryText
                    )
                }
            )
        }
        Text(
            text = stringResource(id = R.string.statistics_points_description_one),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text14
        )
        Space(height = 4.dp)
        Text(
            text = stringResource(id = R.string.statistics_points_description_two),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text14
        )
        Space(height = 8.dp)
        // Rows are drawn in the order of data.days, and the legend follows below the grid.
        CoefficientsTable(data.days)
        Space(height = 8.dp)
        LegendWidget(legend = data.legend)
    }
}

@Composable
private fun CoefficientsTable(days: List<PointsRow>) {
    // Takes the first locale of the current configuration for the short day names; `!!` throws if
    // that entry is null.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]!!
    val firstColumnWidth = 30.dp
    val columnTextStyle = AppTheme.typography.text12
    val columnTextColor = AppTheme.colors.secondaryText
    BoxWithConstraints {
        // The width left after the day-label column is split into 24 equal cells, e.g. a maxWidth
        // of 318dp gives (318 - 30) / 24 = 12dp per cell.
        val cellWidth: Dp =
            (maxWidth - firstColumnWidth) / 24
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Space(width = firstColumnWidth)
                for (column in 0..LAST_HOUR) {
                    // Labels appear only at hours 0, 4, 8, 12, 16, 20 and 23; the other columns
                    // get a blank spacer of cellWidth so later labels stay aligned with their dot
                    // columns.
                    val header = if (column % 4 == 0 || column == LAST_HOUR)
                        column.toString() else null
                    if (header == null) {
                        Space(width = cellWidth)
                    } else {
                        // Labels take the same width and alignment as the dot cells below them.
                        // The unbounded wrapContentWidth lets a two-digit label wider than its
                        // cell still be measured in full and placed by that alignment.
                        val (width, align) = coefficientsTableAppearance(column, cellWidth)
                        Text(
                            text = header,
                            modifier = Modifier
                                .width(width)
                                .wrapContentWidth(align.toHorizontal(), true),
                            color = columnTextColor,
                            style = columnTextStyle,
                            maxLines = 1
                        )
                    }
                }
            }

            for (row in days) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                  Text(
                      text = row.day.getDisplayName(TextStyle.SHORT, locale),
                      modifier = Modifier.width(firstColumnWidth),
                      color = columnTextColor,
                      style = columnTextStyle
                  )
                  // The point's index in the row serves as its hour column, so only indexes 0 and
                  // 23 get the narrowed, edge-aligned cell.
                  row.points.forEachIndexed { index, item ->
                      val (width, align) = coefficientsTableAppearance(column = index, maxWidth = cellWidth)
                      Box(modifier = Modifier.width(width), contentAlignment = align.toAlignment()) {
                          // Any point that is neither a full nor a half point makes error throw
                          // during composition.
                          val drawPoint = when (item) {
                              is StatsFullPoint -> DrawPoint(item.value.toColor())
                              is StatsHalfPoint -> DrawPoint(item.left.toColor(), item.right.toColor())
                              else -> error("${item::class} isn't supported")
                          }
                          PointView(drawPoint)
                      }
                  }
                }
            }
        }
    }
}

/**
 * Example: with a 12dp cell the result is 8 + (12 - 8) / 2 = 10dp, which drops half of the cell's
 * spare space.
 */
private fun appearanceWidth(maxWidth: Dp): Dp {
    // Makes the first and last column thinner because they actually hold only half of point as they are on the edges.
    // This lets them align horizontally with hours on the top.
    return circleSize + (maxWidth - circleSize) / 2
}

/**
 * Returns the cell width and the dot's alignment: column 0 is narrowed and start-aligned,
 * LAST_HOUR is narrowed and end-aligned, and every other column takes the full cell, centered.
 * With 12dp cells the row of dots spans 10 + 22 * 12 + 10 = 284dp.
 */
private fun coefficientsTableAppearance(column: Int, maxWidth: Dp): Pair<Dp, CircleAlignment> {
    return when (column) {
        0 -> Pair(appearanceWidth(maxWidth), CircleAlignment.START)
        LAST_HOUR -> Pair(appearanceWidth(maxWidth), CircleAlignment.END)
        else -> Pair(maxWidth, CircleAlignment.CENTER)
    }
}

/**
 * Builds a two-part card: a title strip with rounded top corners, a 2dp gap, then a row of entries
 * with rounded bottom corners. As a ColumnScope extension it can only be called inside a Column.
 */
@Composable
private fun ColumnScope.LegendWidget(legend: List<PointLegend>) {
    Text(
        text = stringResource(id = R.string.statistics_points_legend_title),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.primaryText,
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = AppTheme.colors.invertedText,
        style = AppTheme.typography.text12
    )
    Space(height = 2.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.surface0,
                shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // One formatter is shared by all legend entries in this composition.
        val formatter = PointsFormatter()
        legend.forEach {
            // Each entry has weight 1, so all entries get an equal share of the row's width
            // whatever their text length.
            LegendPoint(
                modifier = Modifier.weight(1f),
                it,
                formatter
            )
        }
    }
}

@Composable
private fun LegendPoint(modifier: Modifier, item: PointLegend, formatter: PointsFormatter) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        // Legend dots are always full points in the entry's single color.
        PointView(DrawPoint(item.color.toColor()))
        Space(width = 4.dp)
        Text(
            text = formatter.format(item.value, PointsFormatter.Mode.LONG),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text12
        )
    }
}

@Composable
private fun PointView(point: DrawPoint) {
    // An empty box of fixed size; all of its visuals come from DrawPoint.draw, which receives this
    // box's DrawScope in drawBehind.
    Box(modifier = Modifier
        .size(circleSize)
        .drawBehind {
            point.draw(this)
        })
}

@DayNightPreview
@Composable
private fun PointsScreenPreview() {
    DrvTheme {
        PointsScreen(previewPointsPerWeek, "")
    }
}
