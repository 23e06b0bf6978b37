/*
 * Renders a titled list of promises as Compose UI, one row per promise. PromisesLayout passes each
 * promise and the shared click callback to PromiseComponent. PromiseComponent uses
 * ConstraintLayout to put a fixed title and confirmation date on the left and the amount and a
 * more button on the right. MoreButton keeps its own open or closed state and opens a one-item
 * dropdown whose click reports the row's promise id. The two previews render sample data inside
 * DrvTheme.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PromisesLayout(promises: List<DebtOverviewScreenContract.Promise>, clickListener: (id: Long) -> Unit) {
    // Padding is set on start, top and bottom only, so rows reach the right edge; an empty list
    // shows just the title.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface1)
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.promise_title),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16.medium()
        )

        // Every row gets the same clickListener, so callers tell rows apart only by the id each
        // row passes back.
        promises.forEach { promise -> PromiseComponent(promise = promise, clickListener = clickListener) }
    }
}

@Composable
internal fun PromiseComponent(promise: DebtOverviewScreenContract.Promise, clickListener: (id: Long) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // Four references; title has no vertical constraint, so it sits at the top of the row.
        val (title, confirmedAt, amount, more) = createRefs()

        Text(
            text = stringResource(id = R.string.promise_bank_transfer),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                // Ending at amount.start with fillToConstraints makes the text take only the space
                // left of the amount, so long text wraps instead of overlapping it.
                end.linkTo(amount.start)
                width = Dimension.fillToConstraints
            },
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16.medium()
        )

        Text(
            text = stringResource(id = R.string.promise_confirmed_at_argS, promise.date),
            modifier = Modifier.constrainAs(confirmedAt) {
                start.linkTo(parent.start)
                end.linkTo(amount.start)
                // Linking the top to title.bottom stacks the date directly under the title.
                top.linkTo(title.bottom)
                width = Dimension.fillToConstraints
            },
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text14
        )

        Text(
            text = promise.amount,
            modifier = Modifier.constrainAs(amount) {
                // Chaining amount to more.start gives the right-side order amount then button;
                // both are centred against the full height of the two-line text.
                end.linkTo(more.start)
                centerVerticallyTo(parent)
            },
            color = AppTheme.colors.brandedText,
            style = AppTheme.typography.text14.medium()
        )

        MoreButton(
            modifier = Modifier.constrainAs(more) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
            onDropdownItemClick = { clickListener(promise.id) }
        )
    }
}

@Composable
private fun MoreButton(modifier: Modifier, onDropdownItemClick: () -> Unit) {
    // The state is remembered per MoreButton, so each row's menu opens and closes on its own and
    // starts closed.
    var popupShown by remember { mutableStateOf(false) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Tapping the icon again while the menu is open closes it.
        IconButton(onClick = { popupShown = !popupShown }) {
            Icon(
                painter = painterResource(id = R.drawable.ic_more),
                contentDescription = "More",
                tint = AppTheme.colors.secondaryText
            )
        }
        DropdownMenu(
            expanded = popupShown,
            onDismissRequest = { popupShown = false },
            offset = DpOffset(16.dp, 0.dp)
        ) {
            // The item calls the callback directly and does not change popupShown.
            DropdownMenuItem(onClick = onDropdownItemClick) {
                Text(
                    text = stringResource(id = R.string.promise_button_report_unpaid),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text14
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PromisesLayoutPreview() {
    DrvTheme {
        PromisesLayout(
            promises = listOf(
                DebtOverviewScreenContract.Promise(id = 1, date = "2022-01-01", amount = "840 Kč"),
                DebtOverviewScreenContract.Promise(id = 2, date = "2022-01-02", amount = "120 Kč"),
                DebtOverviewScreenContract.Promise(
                    id = 3,
                    date = "2022-01-03",
                    amount = "250 Kč, label with real world size"
                ),
            ),
            clickListener = {}
        )
    }
}

@Composable
private fun PromiseComponentPreview() {
    DrvTheme {
        // Renders a single row with sample data.
        PromiseComponent(
            promise = DebtOverviewScreenContract.Promise(id = 1, date = "2022-01-01", amount = "840 Kč"),
            clickListener = {}
        )
    }
}
