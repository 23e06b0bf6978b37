/*
 * Shows a confirmation prompt for cancelling a set of pickup packages. PackagesCancelScreen passes
 * the UiState and two modifiers (one for the content, a padded full-width one for loading) to
 * ProgressContainer, whose content lambda receives the package list and renders Content. Content
 * lays out a one-line title with a close icon, a scrolling list with one row per package, and a
 * destructive confirm button. Neither callback gets the list, so the caller decides what closing
 * or cancelling does. Preview renders Content directly with one sample package inside DrvTheme.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.infra.base.utils.useTestTags
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.newride.R

@Composable
fun PackagesCancelScreen(
    uiState: UiState<List<Package>>,
    onCloseClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    ProgressContainer(
        uiState = uiState,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(16.dp)
            .useTestTags(),
        loadingModifier = Modifier
            .fillMaxWidth()
            .padding(48.dp),
    ) { list ->
        Content(
            list = list,
            onCloseClicked = onCloseClicked,
            onCancelClicked = onCancelClicked,
        )
    }
}

@Composable
internal fun Content(
    list: List<Package>,
    onCloseClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The list size is passed twice: once to pick the plural form and once as its format argument.
    // With 3 packages, the "other" form is chosen and formatted with 3, and the result fills the
    // cancel string. The same text is used for the title (with "?" appended) and for the button
    // label.
    val confirmCancel = stringResource(
        R.string.pickup_packages_cancel_argS,
        stringQuantityResource(R.plurals.x_packages_argI, list.size, list.size),
    )
    ConstraintLayout {
        // The three references tie the title row, the package list and the button together, so the
        // list's bounds can depend on the other two.
        val (title, recycler, button) = createRefs()
        Row(
            modifier = Modifier.constrainAs(title) { top.linkTo(parent.top) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the title all the width left after the close icon. With maxLines 1, a
            // long title is clipped rather than wrapping.
            Text(
                modifier = Modifier.weight(1f),
                text = "$confirmCancel?",
                color = AppTheme.colors.primaryText,
                maxLines = 1,
                style = AppTheme.typography.text24.medium(),
            )
            IconButton(onCloseClicked) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }
        LazyColumn(
            modifier = Modifier.constrainAs(recycler) {
                // Both dimensions follow the constraints, so the list's height comes from the gap
                // between the title's bottom and the button's top, not from how many items it
                // holds.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(title.bottom)
                bottom.linkTo(button.top)
            },
        ) {
            items(list) { Item(item = it) }
        }
        StyledBaseButton(
            modifier = Modifier
                .constrainAs(button) {
                    // The button is anchored only at the bottom. It is placed below the list,
                    // which ends at the button's top.
                    bottom.linkTo(parent.bottom)
                }
                .testTagId("confirmCancelPackage"),
            text = confirmCancel,
            style = BaseButtonStyle.Destructive,
            onClick = onCancelClicked,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview calls Content directly, so the loading state from ProgressContainer is never
    // shown here.
    DrvTheme {
        Content(
            list = listOf(
                PreviewData.packageItem(),
            ),
            onCloseClicked = { },
            onCancelClicked = { },
        )
    }
}
