/*
 * Renders the detail of one alert from the state held by an AlertDetailScreenContract and reports
 * the user's tap back to it. AlertDetailScreen hands contract.uiState to ProgressContainer, whose
 * content lambda receives the model. It then pushes the model's title through ChangeTitle and
 * stacks the HTML body, an optional answer button and an optional list of earlier comments in one
 * scrolling column. Comment draws a single entry of that list. The two previews build fixed data,
 * with a stub contract whose callback does nothing.
 */
package com.norbetra.android.drv.features.alerts.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StaticWebViewCompose
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * Shared sample comment used by both previews, so the full screen and the single-row preview show
 * the same entry.
 */
internal val commentPreviewData = AlertDetailScreenContract.CommentUiModel(
    date = "1.7.2022",
    time = "12:54",
    pictures = 1,
    text = "nesedi to",
)

/**
 * Shows the alert content in a vertical scroll; taps on the answer button go only to
 * contract.onCommentClicked, and the title is set from the model rather than by the caller.
 */
@Composable
fun AlertDetailScreen(
    contract: AlertDetailScreenContract,
    title: ChangeTitle,
) {
    ProgressContainer(
        uiState = contract.uiState,
        modifier = Modifier.fillMaxSize(),
    ) { model ->
        title.changeTitle(model.title)
        Column(
            Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StaticWebViewCompose(
                htmlText = model.body,
                modifier = Modifier
                    .padding(horizontal = 8.dp),
            )

            // The answer button appears only when the model asks for it; otherwise the body is
            // followed directly by any comments.
            if (model.showButton) {
                StyledBaseButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = stringResource(id = R.string.alerts_answer),
                    style = BaseButtonStyle.Brand,
                    onClick = {
                        contract.onCommentClicked()
                    },
                )
            }

            // A null list hides both the header and the rows, while an empty list still shows the
            // header with no rows under it.
            model.comments?.let { comments ->
                Text(
                    text = stringResource(id = R.string.alerts_your_answer),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = AppTheme.colors.surface0)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text14,
                )

                // A 1 dp divider follows every comment, including the last one.
                comments.forEach { comment ->
                    Comment(comment)
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = AppTheme.colors.lightAccent)
                    )
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // Stub contract with a fixed ContentUiState, so the preview renders the content branch; the
    // click handler is empty.
    val contract = object : AlertDetailScreenContract {
        override val uiState = ContentUiState(
            AlertDetailScreenContract.UiModel(
                title = "Zrusena jizda",
                body = "<html><body><p>Dobrý den, zrušil/a jste jízdu a nesplnil/a naše standardy kvality. Z tohoto důvodu vám bude naúčtován poplatek. Taxivo</p></body></html>",
                showButton = true,
                comments = listOf(commentPreviewData)
            )
        )

        override fun onCommentClicked() {
        }
    }

    DrvTheme {
        // A no-op lambda stands in for ChangeTitle, so the title the screen pushes goes nowhere.
        AlertDetailScreen(contract = contract, title = { })
    }
}

/**
 * Draws the date and time on one row with an optional picture count at the end, and the optional
 * comment text below that row.
 */
@Composable
internal fun Comment(model: AlertDetailScreenContract.CommentUiModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                model.date,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text14.medium()
            )
            Space(8.dp)
            Text(
                model.time,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text14
            )

            // Takes up the rest of the row, which pushes the picture count to the far end.
            Spacer(Modifier.weight(1f))

            model.pictures?.let { number ->
                val pictures = "+" + pluralStringResource(R.plurals.photos, number, number)
                Text(
                    pictures,
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.text14
                )
            }
        }
        // Without text, the entry consists only of the date, time and picture row.
        model.text?.let { text ->
            Text(
                text,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text16
            )
        }
    }
}

@DayNightPreview
@Composable
private fun CommentPreview() {
    DrvTheme {
        Comment(commentPreviewData)
    }
}
