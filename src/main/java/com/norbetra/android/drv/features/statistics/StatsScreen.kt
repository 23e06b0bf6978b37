/*
 * Shows a statistics screen for a period, with optional region chips and a points tile that can
 * show a fee. The outer StatsScreen reads the contract's UI state to build the toolbar title.
 * ProgressContainer hands the loaded model to the inner StatsScreen, which lays out the period
 * text, the region chips and the StatsData tile. Tapping a chip passes the region title back to
 * the contract. Tapping the tile either raises a local flag that opens a non-draggable bottom
 * sheet with PointsScreen, or opens the help URL. For a levels fee, PointStepsComponent draws a
 * segmented bar, a marker for the current total and per-level labels, using the private compareTo
 * and contains helpers on StatsFeeLevel.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.LocalTaxi
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv_open_api.models.StatsFeeLevel
import com.norbetra.android.drv_open_api.models.StatsFlatFee
import com.norbetra.android.drv_open_api.models.StatsLevelsFee
import com.norbetra.android.infra.base.components.HorizontalFlowLayout
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview
import java.math.BigDecimal

@Composable
fun StatsScreen(contract: StatsScreenContract) {
    // The collected state feeds both the title suffix and the dialog content. While data() is
    // null, the title is just the base statistics string.
    val state = contract.uiState.collectForCompose()
    val title = buildString {
        append(stringResource(R.string.statistics_title))
        state.data()?.titleSuffix?.let { append(" $it") }
    }
    // The flag lives in plain remember, so it resets when the composition is recreated. Only the
    // tile's points branch sets it, and only the sheet's dismiss callback clears it.
    var pointsDialogShown by remember { mutableStateOf(false) }

    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = StatsScreenFinishAction,
        modifier = Modifier.statusBarsPadding()
    ) {
        ProgressContainer(
            uiState = contract.uiState
        ) { data ->
            StatsScreen(
                model = data,
                onRegionClicked = { contract.onRegionClicked(it) },
                showPointsClicked = { pointsDialogShown = true }
            )
        }
    }
    // The sheet is composed next to the screen, not inside ProgressContainer, so it overlays the
    // whole toolbar layout while the flag is true.
    if (pointsDialogShown) {
        ThemedBottomSheetDialog(
            onDismissRequest = { pointsDialogShown = false },
            properties = BottomSheetDialogProperties(
                behaviorProperties = BottomSheetBehaviorProperties(isDraggable = false)
            )
        ) {
            // The non-null assertions depend on the flag being raised only from the StatsData
            // branch where pointsForWeek is non-null, and on the loaded data still being present.
            PointsScreen(state.data()!!.stats.pointsForWeek!!, state.data()!!.stats.helpUrl)
        }
    }
}

/**
 * Stateless layout for a loaded model. All user actions are passed out through the two callbacks.
 */
@Composable
internal fun StatsScreen(model: StatsScreenContract.UiModel, onRegionClicked: (String) -> Unit, showPointsClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface0)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(color = AppTheme.colors.surface1, elevation = 2.dp) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PeriodComponent(model.periodTitle)
                // With null regions there is no chip row at all. An empty list still composes an
                // empty flow layout with its horizontal padding.
                model.regions?.let {
                    RegionWidget(it, onRegionClicked)
                }
            }
        }
        StatsData(model.stats, showPointsClicked)
    }
}

@Composable
private fun PeriodComponent(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        color = AppTheme.colors.primaryText,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.text14
    )
}

@Composable
private fun RegionWidget(regions: List<StatsScreenContract.RegionModel>, onRegionClicked: (String) -> Unit) {
    HorizontalFlowLayout(modifier = Modifier.padding(horizontal = 16.dp), horizontalSpacing = 8.dp, verticalSpacing = 8.dp) {
        regions.forEach { region ->
            RegionChip(region, onRegionClicked)
        }
    }
}

/**
 * The selected chip swaps colours: a secondaryText fill, inverted text and a check icon. An
 * unselected chip is transparent with a 1dp secondaryText border. The border turns transparent
 * when selected, so chip sizes stay the same.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RegionChip(region: StatsScreenContract.RegionModel, onChipClicked: (String) -> Unit) {
    val selected = region.selected
    val normalColor = AppTheme.colors.secondaryText
    val invertedColor = AppTheme.colors.invertedText
    val backgroundColor = if (selected) normalColor else Color.Transparent
    val contentColor = if (selected) invertedColor else normalColor
    val border = BorderStroke(1.dp, if (selected) Color.Transparent else normalColor)

    Surface(
        selected = selected,
        onClick = { onChipClicked(region.title) },
        shape = RoundedCornerShape(8.dp),
        color = backgroundColor,
        contentColor = contentColor,
        border = border,
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The check icon exists only when selected, which makes the selected chip wider by the
            // icon's 18dp.
            if (selected) Icon(
                Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = invertedColor
            )
            Text(
                text = region.title,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = if (selected) invertedColor else normalColor,
                style = if (selected) AppTheme.typography.text14.medium() else AppTheme.typography.text14,
            )
        }
    }
}

/**
 * Builds the clickable points tile: a header, the total, the taxi and delivery split, and an
 * optional fee section.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun StatsData(model: StatsScreenContract.StatsTileModel, showPointsClicked: () -> Unit) {
    // True only for StatsLevelsFee. A flat fee or a null fee gives the Info icon and no levels
    // suffix in the header.
    val isPointsSystem = model.fee is StatsLevelsFee
    val context = LocalContext.current

    // The tap target is chosen by whether pointsForWeek is present, not by the fee type. With
    // weekly points it logs onPointsDetail and opens the sheet; otherwise it logs
    // onPointsOtherInfo and opens helpUrl.
    Surface(
        onClick = {
            if (model.pointsForWeek != null) {
                CoreAnalytics.event("onPointsDetail")
                showPointsClicked()
            } else {
                CoreAnalytics.event("onPointsOtherInfo")
                context.openUrl(model.helpUrl)
            }
        },
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.surface1,
        elevation = 1.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = buildString {
                        append(stringResource(R.string.statistics_points))
                        if (isPointsSystem) append(" ${stringResource(R.string.statistics_levels)}")
                    },
                    modifier = Modifier.weight(1F),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16,
                )
                Icon(
                    if (isPointsSystem) Icons.Default.ChevronRight else Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.colors.tertiaryText,
                )
            }
            // One formatter instance serves all three values: LONG for the headline total, SHORT
            // for the taxi and delivery figures.
            val formatter = PointsFormatter()
            val value = formatter.format(model.summary, PointsFormatter.Mode.LONG)
            Text(
                text = value,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text20.medium(),
            )
            Space(12.dp)
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PointsElement(
                    Modifier.weight(1F),
                    Icons.Default.LocalTaxi,
                    formatter.format(model.taxi, PointsFormatter.Mode.SHORT),
                    stringResource(R.string.statistics_taxi)
                )
                PointsElement(
                    modifier = Modifier.weight(1F),
                    ImageVector.vectorResource(R.drawable.ic_delivery_icon_filled),
                    formatter.format(model.delivery, PointsFormatter.Mode.SHORT),
                    stringResource(R.string.statistics_delivery)
                )
            }
            Space(12.dp)
            // A null fee drops the whole section. A fee that is neither flat nor levels shows only
            // the heading.
            model.fee?.let { fee ->
                Text(
                    text = stringResource(R.string.statistics_fee),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text14
                )
                if (fee is StatsFlatFee) {
                    FlatFeeWidget(fee.percentage)
                } else if (fee is StatsLevelsFee) {
                    Space(4.dp)
                    // The summary is converted to Int because the level comparisons and the
                    // contains helper work on Int.
                    PointStepsComponent(fee.levels, model.summary.toInt())
                }
            }
        }
    }
}

@Composable
private fun FlatFeeWidget(decimal: BigDecimal) {
    // toPlainString avoids scientific notation: BigDecimal("1E+1") shows as "10 %", not "1E+1 %".
    Text(
        text = "${decimal.toPlainString()} %",
        style = AppTheme.typography.text20.medium(),
        color = AppTheme.colors.primaryText,
    )
}

/**
 * Stacks three aligned rows: the segment bar, the marker canvas and the per-level labels. All
 * three divide the width into levels.size equal parts separated by 4dp.
 */
@Composable
private fun PointStepsComponent(levels: List<StatsFeeLevel>, pointsSummary: Int) {
    val normalColor = AppTheme.colors.primaryText
    val inactiveColor = AppTheme.colors.tertiaryText
    val alertColor = AppTheme.colors.destructivePrimary

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // STEPS GRAPH
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Graph
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(RoundedCornerShape(50)),
            ) {
                // The wrapper fixes the stroke at 8dp, the canvas height, so each segment fills
                // the bar vertically. The pill clip rounds only the bar's outer ends.
                fun drawLine(start: Offset, end: Offset, color: Color) {
                    this.drawLine(color, start, end, strokeWidth = 8.dp.toPx())
                }

                val lineMarginPx = 4.dp.toPx()
                // Example: a width of 300px, a 4px margin and 3 levels give (300 - 8) / 3 ≈
                // 97.33px per segment. Segment i starts at i * 101.33px.
                val lineWidthPx = (size.width - lineMarginPx * (levels.size - 1)) / levels.size
                levels.forEachIndexed { index, step ->
                    val start = Offset((lineWidthPx + lineMarginPx) * index, center.y)
                    val end = start.copy(x = start.x + lineWidthPx)
                    // The < and > operators resolve to the private Int.compareTo below. A level
                    // entirely above the total is drawn inactive, and a level entirely below it is
                    // drawn fully active.
                    when {
                        pointsSummary < step -> drawLine(start, end, inactiveColor)
                        pointsSummary > step -> drawLine(start, end, normalColor)
                        // An open-ended level holding the total is drawn fully active, but clipped
                        // one margin short of its end.
                        step.maxPoints == null -> {
                            clipRect(right = end.x - lineMarginPx) {
                                drawLine(start, end, normalColor)
                            }
                        }

                        else -> {
                            val pointsInStep = step.maxPoints!! - step.minPoints
                            val summaryPointsInStep = pointsSummary - step.minPoints
                            // The arithmetic is Float, so no integer truncation occurs. Example:
                            // level 100–200, total 150, segment 97.33px gives 97.33 / 100 * 50 ≈
                            // 48.67px. Active colour is drawn up to 44.67px and alert colour from
                            // 52.67px, leaving an 8px gap where the marker sits.
                            val progressX = lineWidthPx / pointsInStep * summaryPointsInStep
                            clipRect(right = start.x + progressX - lineMarginPx) {
                                drawLine(start, end, normalColor)
                            }
                            clipRect(left = start.x + progressX + lineMarginPx) {
                                drawLine(start, end, alertColor)
                            }
                        }
                    }
                }

            }
        }
        // Element
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
        ) {
            val lineMarginPx = 4.dp.toPx()
            val lineWidthPx = (size.width - lineMarginPx * (levels.size - 1)) / levels.size
            // The first matching level wins, so overlapping bounds resolve to the lower index. The
            // index goes straight into levels[...], so the levels must cover the total.
            val selectedLevelIndex = levels.indexOfFirst { it.contains(pointsSummary) }
            val selectedLevel = levels[selectedLevelIndex]
            val start = Offset((lineWidthPx + lineMarginPx) * selectedLevelIndex, center.y)
            val end = start.copy(x = start.x + lineWidthPx)

            // The branches are tested in order. A zero total always puts the marker at the
            // selected segment's start. A bounded level puts it at the progress point. An
            // open-ended level puts it at the segment's end.
            when {
                // Draw on start
                pointsSummary == 0 -> {
                    // The marker is a 4dp round-capped vertical stroke, inset 2dp top and bottom
                    // inside the 16dp canvas.
                    drawLine(normalColor, start = Offset(start.x, 2.dp.toPx()), end = Offset(start.x, size.height - 2.dp.toPx()), strokeWidth = 4.dp.toPx(), cap = StrokeCap.Round)
                }
                // Draw at the progress within the selected step
                selectedLevel.contains(pointsSummary) && selectedLevel.maxPoints != null -> {
                    val steps = selectedLevel.maxPoints!! - selectedLevel.minPoints
                    // This is the same formula as the bar's progress split, so the marker lands in
                    // the middle of the gap left between the active and alert parts.
                    val progressX = lineWidthPx / steps * (pointsSummary - selectedLevel.minPoints)
                    drawLine(normalColor, start = Offset(start.x + progressX, 2.dp.toPx()), end = Offset(start.x + progressX, size.height - 2.dp.toPx()), strokeWidth = 4.dp.toPx(), cap = StrokeCap.Round)
                }
                // Draw on selected step last range
                selectedLevel.contains(pointsSummary) -> {
                    // Reached only for an open-ended selected level. The marker sits at end.x,
                    // just past where the bar's clipped fill stops.
                    drawLine(normalColor, start = Offset(end.x, 2.dp.toPx()), end = Offset(end.x, size.height - 2.dp.toPx()), strokeWidth = 4.dp.toPx(), cap = StrokeCap.Round)
                }
            }
        }
        // PERCENTAGE and VALUES
        Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Equal weights and 4dp spacing mirror the bar's equal segments and 4dp gaps, so each
            // label column sits under its segment.
            levels.forEach { step ->
                val contains = step.contains(pointsSummary)
                Column(modifier = Modifier.weight(1F), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "${step.percentage} %",
                        color = if (contains) AppTheme.colors.primaryText else AppTheme.colors.secondaryText,
                        style = if (contains) AppTheme.typography.text14.medium() else AppTheme.typography.text14,
                    )
                    Text(
                        text = getFormattedPoints(step),
                        color = if (contains) AppTheme.colors.primaryText else AppTheme.colors.secondaryText,
                        style = if (contains) AppTheme.typography.text12.medium() else AppTheme.typography.text12,
                    )
                }

            }
        }
    }
}

/**
 * The icon sits on a 24dp filled circle of the given colour, tinted with invertedText. The two
 * text lines use that same colour, so one parameter recolours the whole element.
 */
@Composable
private fun PointsElement(modifier: Modifier = Modifier, vector: ImageVector, firstLine: String, secondLine: String, color: Color = AppTheme.colors.primaryText) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(
            vector,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .background(color, CircleShape)
                .padding(4.dp),
            tint = AppTheme.colors.invertedText,
        )
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = firstLine,
                color = color,
                style = AppTheme.typography.text14.medium(),
            )
            Text(
                text = secondLine,
                color = color,
                style = AppTheme.typography.text12,
            )
        }
    }
}

/**
 * The null-max check comes first, so a level of 0 with no maximum reads as "from 0". Examples:
 * 0–99 uses the "to" string with 99; 100–199 becomes "100-199 " plus the range string; 200 with no
 * max uses the "from" string with 200.
 */
@Composable
private fun getFormattedPoints(step: StatsFeeLevel) = when {
    step.maxPoints == null -> stringResource(R.string.statistics_levels_from_argI, step.minPoints)
    step.minPoints == 0 -> stringResource(R.string.statistics_levels_to_argI, step.maxPoints!!)
    else -> "${step.minPoints}-${step.maxPoints} ${stringResource(R.string.statistics_levels_range)}"
}

// ##################### HELPERS #########################

private operator fun Int.compareTo(step: StatsFeeLevel): Int = when {
    // This only acts as a three-way position test against a level. Example for 100–200: 50 gives
    // -1, 250 gives 1, and 150 gives 0. A level with no maximum never yields 1.
    step.minPoints > this -> -1
    step.maxPoints != null && step.maxPoints!! < this -> 1
    else -> 0
}

/**
 * Both bounds are inclusive, so 200 lies in 100–200 and also in a following level that starts at
 * 200.
 */
private fun StatsFeeLevel.contains(pointsSummary: Int) = minPoints <= pointsSummary && (maxPoints == null || maxPoints!! >= pointsSummary)

// ####### PREVIEW #############
@DayNightPreview
@Composable
private fun PreviewStatsScreen(@PreviewParameter(StatsPreviewParameterProvider::class) model: StatsScreenContract.UiModel) {
    DrvTheme {
        // The preview wraps the provided model in ContentUiState so ProgressContainer shows
        // content directly. Region clicks do nothing here.
        StatsScreen(object : StatsScreenContract {
            override val uiState: UiState<StatsScreenContract.UiModel> = ContentUiState(model)
            override fun onRegionClicked(name: String) {}
        })
    }
}
