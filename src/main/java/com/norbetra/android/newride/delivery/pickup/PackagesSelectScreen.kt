/*
 * Renders the pickup screen where the driver marks which packages were collected, then confirms
 * with a swipe. PackagesSelectScreen wraps the content in a toolbar layout and a progress
 * container, and Content draws the model only once the UiState holds one. Every user action goes
 * back through the callbacks as an event; nothing here changes the selection itself. So the
 * checkbox states, the counter and whether the swipe is enabled all come from the next UiModel the
 * caller supplies.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.toSp
import com.norbetra.android.basedrv.composables.SwipeButtonState
import com.norbetra.android.basedrv.composables.SwipeButtonView
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.CheckBoxBranded
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.StyledBaseButtonSmall
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.centerVerticalFix
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.testTagListItem
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.newride.R
import com.norbetra.android.newride.delivery.pickup.PackagesSelectScreenViewModel.UiModel
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PackagesSelectScreen(
    uiState: UiState<UiModel>,
    onSelectionButtonClicked: () -> Unit,
    onPackageClicked: (id: String) -> Unit,
    onPickedUpClicked: () -> Unit,
) {
    // The down-arrow navigation ends the whole pickup feature with a null result instead of
    // calling a callback. So closing the screen this way never goes through onPickedUpClicked.
    SimpleScreenWithToolbar(
        title = stringResource(R.string.pickup_packages_title),
        navigationIcon = NavigationIcon.DOWN,
        onNavigationClick = { PickupPackagesFeature.finishFeature(null) },
        content = {
            ProgressContainer(uiState) { model ->
                Content(
                    model,
                    onSelectionButtonClicked,
                    onPackageClicked,
                    onPickedUpClicked
                )
            }
        }
    )
}

@Composable
private fun Content(
    model: UiModel,
    onSelectionButtonClicked: () -> Unit,
    onPackageClicked: (id: String) -> Unit,
    onPickedUpClicked: () -> Unit,
) {
    // Bottom arrangement together with the weighted list keeps the divider and swipe button pinned
    // to the bottom edge, even when the list is short.
    Column(
        modifier = Modifier.useTestTags(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label comes from the model as a string resource id, so the caller decides whether it
        // reads as select-all or its opposite. Tapping it only raises onSelectionButtonClicked.
        StyledBaseButtonSmall(
            text = stringResource(model.selectionButtonText),
            onClick = onSelectionButtonClicked,
            style = BaseButtonStyle.Secondary,
            modifier = Modifier
                .padding(8.dp)
                .wrapContentWidth()
                .testTagId("select_all")
        )
        // weight(1f) gives the list all the height left after the top button and the bottom swipe
        // area. That lets it scroll instead of pushing the swipe button off screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // Keying rows by package id keeps each row's composition tied to its package when the
            // list is reordered. Lazy lists reject duplicate keys, so ids must be unique within
            // model.packages.
            items(model.packages, key = { it.id }) { sp ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onPackageClicked(sp.id) }
                        .padding(vertical = 8.dp, horizontal = 16.dp)
                        .testTagListItem(sp.packageModel.recipientName),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null change handler makes the checkbox display-only. A tap anywhere on the
                    // row is handled by the row's clickable and reported with the package id.
                    CheckBoxBranded(sp.isSelected, null)
                    Space(16.dp)
                    if (model.showOrderNumberLabel) {
                        // order is zero-based, while the label is one-based: a package with order
                        // 0 shows "1".
                        OrderNumberLabel(number = sp.order + 1)
                        Space(10.dp)
                    }
                    PackageItemView(sp.packageModel, isSelected = sp.isSelected)
                }
            }
        }

        Divider()
        SwipeButtonView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            state = SwipeButtonState(
                clickListener = onPickedUpClicked,
                text = stringResource(
                    R.string.pickup_packages_confirm_argS,
                    "${model.selectedCount}/${model.count}"
                ),
                enabled = model.isButtonEnabled,
            ),
            id = R.id.picked_up
        )
    }
}

@Composable
private fun OrderNumberLabel(
    number: Int,
) {
    // A fixed 36dp circle, so one- and two-digit numbers get the same badge size.
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.lightAccent, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = number.toString(),
            style = AppTheme.typography.sizeUnspecified.medium().centerVerticalFix()
                .copy(color = AppTheme.colors.secondaryText, fontSize = 16.dp.toSp()),
            textAlign = TextAlign.Center
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // Ten sample rows: even indexes start selected, and order runs backwards from 9 down to 0. The
    // order labels are turned off in the model below, so those numbers are not drawn.
    val packages = (0 until 10).map {
        SelectablePackage("id_${it}", isSelected = it % 2 == 0, PreviewData.packageItem(), order = 10 - it - 1)
    }
    DrvTheme {
        Content(
            model = UiModel(
                selectionButtonText = R.string.pickup_packages_select_all,
                selectedCount = 2,
                count = 10,
                showOrderNumberLabel = false,
                isButtonEnabled = true,
                packages = packages
            ),
            {},
            {},
            {}
        )
    }
}
