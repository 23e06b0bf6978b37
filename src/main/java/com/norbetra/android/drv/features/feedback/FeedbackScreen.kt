/*
 * Renders a driver feedback screen: a name with star rating and a rides-average caption, a
 * month-style period switcher, and below it either statistics or a "being prepared" notice for the
 * selected period. The contract-taking FeedbackScreen supplies the toolbar and back navigation,
 * shows ProgressContainer over contract.getUiState(), and hands the loaded UiModel to the
 * stateless overload. Previous/next taps go back only to contract.onPreviousClicked/onNextClicked,
 * and the screen reads state only through getUiState, so any change after a tap must arrive there.
 * The previews render the stateless pieces with fixed sample data.
 */
package com.norbetra.android.drv.features.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.InsertChart
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.formatRating
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.utils.DayNightPreview

import java.math.BigDecimal

/**
 * Shared by the statistics and preparing widgets so both content variants sit at the same inset
 * below the switcher.
 */
private val mainWidgetPadding = 24.dp

/**
 * The rating is built from the string form of 4.88, so the BigDecimal holds exactly 4.88 rather
 * than the longer binary expansion that BigDecimal(Double) would produce.
 */
internal val previewBasicInfoData = FeedbackScreenContract.BasicInfoData(
    name = "Tomas",
    rating = BigDecimal(4.88.toString()),
    avgFromRidesCount = 200
)

internal val previewPeriodSwitcherData = FeedbackScreenContract.PeriodSwitcherData(
    title = "PROSINEC 2022",
    isPreviousVisible = true,
    isNextVisible = true,
)

@Composable
internal fun FeedbackScreen(
    contract: FeedbackScreenContract,
) {
    // Back navigation ends the feature through FeedbackFeature.finishFeature with Unit, so no
    // result value is passed to the caller.
    SimpleScreenWithToolbar(
        modifier = Modifier.statusBarsPadding().useTestTags(),
        title = stringResource(R.string.feedback_title),
        navigationIcon = NavigationIcon.BACK,
        onNavigationClick = { FeedbackFeature.finishFeature(Unit) },
    ) {
        // The content lambda runs with the loaded UiModel, and each callback is wrapped so that
        // clicks reach the contract at the time they happen.
        ProgressContainer(contract.getUiState()) { data ->
            FeedbackScreen(
                model = data,
                onPreviousClicked = { contract.onPreviousClicked() },
                onNextClicked = { contract.onNextClicked() },
            )
        }
    }
}

/**
 * Kept free of the contract so that the previews and other callers can render it from a plain
 * model and callbacks.
 */
@Composable
internal fun FeedbackScreen(
    model: FeedbackScreenContract.UiModel,
    onPreviousClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
    ) {
        Space(height = 16.dp)
        BasicInfo(
            data = model.basicInfo,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Space(height = 32.dp)
        PeriodSwitcher(
            data = model.switcher,
            onPreviousClicked = onPreviousClicked,
            onNextClicked = onNextClicked
        )

        // Binding period with val lets each branch use its smart-cast subtype; any Period variant
        // other than Data or Preparing leaves the area under the switcher empty.
        when (val period = model.period) {
            is FeedbackScreenContract.Period.Data -> {
                // verticalScroll comes before padding, so the 24.dp padding sits inside the
                // scrolled content and scrolls with it instead of staying fixed around the
                // viewport.
                FeedbackStatisticsWidget(
                    data = period,
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(mainWidgetPadding),
                )
            }
            is FeedbackScreenContract.Period.Preparing -> {
                // Only the description varies here; the heading and icon are fixed inside the
                // widget.
                FeedbackPreparingWidget(period.description)
            }
            else -> {}
        }
    }
}

@Composable
internal fun BasicInfo(
    data: FeedbackScreenContract.BasicInfoData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = data.name,
                style = medium(AppTheme.typography.text20),
                color = AppTheme.colors.primaryText
            )
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = AppTheme.colors.primaryText
            )
            // The test tag lets UI tests find the rating text directly; the BigDecimal is turned
            // into display text by formatRating.
            Text(
                modifier = Modifier.testTagId("feedback_rating_value"),
                text = data.rating.formatRating(),
                style = medium(AppTheme.typography.text20),
                color = AppTheme.colors.primaryText
            )
        }
        // The ride count fills the resource's argument, for example 200 in the preview data.
        Text(
            text = stringResource(R.string.feedback_avg_per_argI, data.avgFromRidesCount),
            style = AppTheme.typography.text12,
            color = AppTheme.colors.primaryText,
        )
    }
}

@Composable
internal fun PeriodSwitcher(
    data: FeedbackScreenContract.PeriodSwitcherData,
    onPreviousClicked: () -> Unit,
    onNextClicked: () -> Unit,
) {
    // Centre alignment keeps the title centred across the full width whether or not the arrows are
    // shown, because each arrow is placed separately at the start or end edge and overlays the
    // same Box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.quaternaryText),
        contentAlignment = Alignment.Center,
    ) {
        // When the flag is false no button is composed at all, so there is nothing to tap in that
        // direction.
        if (data.isPreviousVisible) {
            IconButton(
                onClick = onPreviousClicked,
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null,
                )
            }
        }

        Text(
            text = data.title,
            modifier = Modifier,
            style = medium(AppTheme.typography.text16),
            color = AppTheme.colors.primaryText,
        )

        // Mirrors the previous-arrow rule on the end edge, gated by its own flag.
        if (data.isNextVisible) {
            IconButton(
                onClick = onNextClicked,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowForward,
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
private fun FeedbackPreparingWidget(description: String) {
    // fillMaxSize together with Arrangement.Center centres the icon and texts vertically in
    // whatever height is left below the switcher.
    Column(
        modifier = Modifier.fillMaxSize().padding(mainWidgetPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Filled.InsertChart,
            contentDescription = null,
            tint = AppTheme.colors.secondaryText,
            modifier = Modifier.size(48.dp),
        )

        // The heading comes from resources and stays the same for every period; only the
        // description text below it changes.
        Text(
            text = stringResource(R.string.feedback_prepare_title),
            style = medium(AppTheme.typography.text16),
            color = AppTheme.colors.secondaryText,
            modifier = Modifier.padding(vertical = 8.dp)
        )

        Text(
            text = description,
            style = AppTheme.typography.text14,
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
        )
    }
}

/*******************************************************************************************************
 * Preview
 ***************************/

@DayNightPreview
@Composable
private fun FeedbackScreenPreview() {
    // Uses the Preparing period so the preview shows the notice branch rather than the statistics
    // widget.
    DrvTheme {
        FeedbackScreen(
            model = FeedbackScreenContract.UiModel(
                basicInfo = previewBasicInfoData,
                period = FeedbackScreenContract.Period.Preparing("Zpětná vazba pro tento měsíc bude dostupná začátkem příštího měsíce"),
                switcher = previewPeriodSwitcherData,
            ),
            onPreviousClicked = {},
            onNextClicked = {},
        )
    }
}

@DayNightPreview
@Composable
private fun BasicInfoPreview() {
    DrvTheme {
        BasicInfo(
            previewBasicInfoData
        )
    }
}

@DayNightPreview
@Composable
private fun PeriodSwitcherPreview() {
    DrvTheme {
        PeriodSwitcher(
            data = previewPeriodSwitcherData,
            onPreviousClicked = {},
            onNextClicked = {},
        )
    }
}
