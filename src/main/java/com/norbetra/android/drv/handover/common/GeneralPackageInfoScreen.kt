/*
 * Builds the package-info column of the handover screen from contract.uiState. Optional rows for
 * the driver's note, a note for the driver, links, the recipient and the shipments to return
 * appear only when their values are non-null; the sender row and the final cannot-deliver row are
 * always drawn. Every row goes through ItemContainer, which fixes the padding, the spacing and the
 * leading icon. Taps go back through the contract (call, onCancelLegClicked), open a URL through
 * the context, or flip a remembered flag that shows a dialog.
 */
package com.norbetra.android.drv.handover.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.LibraryBooks
import androidx.compose.material.icons.rounded.Message
import androidx.compose.material.icons.rounded.OpenInNew
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.returns.ShipmentReturnsScreen
import com.norbetra.android.drv.ride_base.PackageIdentificationDetailDialog
import com.norbetra.android.drv_open_api.models.NoteByDriver
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

private val textStyle @Composable get() = AppTheme.typography.text16

private val dividerColor @Composable get() = AppTheme.colors.lightAccent

@Composable
fun GeneralPackageInfoScreen(contract: GeneralPackageInfoScreenContract) {
    val uiState = contract.uiState

    Column(Modifier.fillMaxWidth()) {
        // The driver's note comes first and has no divider above it.
        uiState.noteByDriver?.let {
            NoteByDriverRow(it)
        }

        uiState.noteForDriver?.let {
            // The String overload of ItemRow is used here, so this row gets the lightAccent
            // background, uses primaryText for its icon and text, and is not clickable.
            ItemRow(Icons.Rounded.Message, it, AppTheme.colors.primaryText, Modifier.background(AppTheme.colors.lightAccent))
        }

        uiState.linksForDriver?.let { links ->
            Divider(color = dividerColor)
            // The context is captured during composition because the clickable lambdas below are
            // not composable and cannot read LocalContext themselves.
            val context = LocalContext.current
            ItemContainer(Icons.Rounded.OpenInNew, AppTheme.colors.brandedText) {
                Column {
                    val lastIx = links.lastIndex
                    // A link without a title shows its raw url instead.
                    links.forEachIndexed { ix, it ->
                        Text(
                            text = it.title ?: it.url,
                            modifier = Modifier.clickable { context.openUrl(it.url) },
                            color = AppTheme.colors.brandedText,
                            style = textStyle
                        )
                        // The gap goes only between links, so three links get two 16dp gaps and
                        // nothing after the last one.
                        if (ix != lastIx) {
                            Space(16.dp)
                        }
                    }
                }
            }
        }

        uiState.recipient?.let { recipient ->
            Divider(color = dividerColor)
            // first is the styled "title • name" line and second is the plain address, which
            // CallRow shows on a separate line.
            val (first, second) = Pair(
                annotatedString(R.string.call_recipient_button, recipient.name),
                recipient.address
            )
            CallRow(first, second) {
                // The second argument tells contract.call which party is being phoned.
                contract.call(recipient.phoneNumber, "recipient")
            }
        }

        // sender is read without a null check, so this call row is drawn on every composition.
        uiState.sender.let { sender ->
            Divider(color = dividerColor)
            val (first, second) = Pair(
                annotatedString(R.string.call_sender_button, sender.name),
                sender.address
            )
            CallRow(first, second) {
                contract.call(sender.phoneNumber, "sender")
            }
        }

        uiState.shipmentsToReturn?.let { shipmentsToReturn ->
            Divider(color = dividerColor)

            // For example, a parcelCount of 3 produces the description "3 " followed by the pcs
            // string, which is appended after the title behind a bullet.
            val title =
                annotatedString(R.string.handover_shipments_return, "${shipmentsToReturn.parcelCount} ${stringResource(R.string.pcs)}")
            // The flag is remembered inside the let block, so if shipmentsToReturn turns null and
            // later comes back, the dialog starts closed again.
            var showShipmentReturns by remember { mutableStateOf(false) }
            if (showShipmentReturns) {
                Dialog(
                    onDismissRequest = { showShipmentReturns = false },
                    properties = DialogProperties(usePlatformDefaultWidth = false)
                ) {
                    // title.text passes only the plain characters of the title, without its colour
                    // and weight spans.
                    ShipmentReturnsScreen(title.text, shipmentsToReturn, onBack = { showShipmentReturns = false })
                }
            }

            ItemRow(Icons.Rounded.LibraryBooks, title, onClick = {
                showShipmentReturns = true
            })
        }

        Divider(color = dividerColor)

        // The clickable modifier is applied by ItemContainer before fillMaxWidth and padding, so
        // the whole padded row responds to taps.
        ItemRow(Icons.Rounded.Block, stringResource(R.string.cannot_deliver_package), AppTheme.colors.destructivePrimary, Modifier.clickable {
            contract.onCancelLegClicked()
        })
    }
}

@Composable
private fun annotatedString(@StringRes titleRes: Int, descRes: String): AnnotatedString = buildAnnotatedString {
    withStyle(SpanStyle(color = AppTheme.colors.brandedText)) {
        append(stringResource(titleRes))
    }
    withStyle(SpanStyle(color = AppTheme.colors.primaryText, fontWeight = FontWeight.Medium)) {
        append(" \u2022 $descRes")
    }
}

@Composable
private fun ItemRow(icon: ImageVector, text: String, color: Color, modifier: Modifier) {
    ItemContainer(icon = icon, color = color, modifier = modifier) {
        Text(
            text = text,
            color = color,
            style = textStyle
        )
    }
}

@Composable
private fun ItemRow(icon: ImageVector, text: AnnotatedString, onClick: () -> Unit) {
    ItemContainer(icon = icon, color = AppTheme.colors.brandedText, modifier = Modifier.clickable(onClick = onClick)) {
        Text(text = text, style = textStyle)
    }
}

@Composable
private fun CallRow(
    firstRow: AnnotatedString,
    secondRow: String,
    onClick: () -> Unit
) {
    ItemContainer(icon = Icons.Rounded.Phone, color = AppTheme.colors.brandBlue, Modifier.clickable(onClick = onClick)) {
        Column {
            // Both lines are cut to a single line with an ellipsis, so a long name or address
            // cannot make the row taller.
            Text(text = firstRow, style = textStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                text = secondRow,
                color = AppTheme.colors.primaryText,
                style = textStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
private fun NoteByDriverRow(driver: NoteByDriver) {
    val description = stringResource(R.string.photo)

    var showDialog by remember { mutableStateOf(false) }

    // clickable comes before background and padding, so the tap area and ripple cover the full
    // padded row.
    Row(
        Modifier
            .clickable {
                showDialog = true
            }
            .background(AppTheme.colors.lightAccent)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a photo URL the row shows a 52dp rounded thumbnail; without one it shows a 16dp gap
        // and a 24dp edit icon.
        driver.photoUrl?.let {
            SmartIconView(
                icon = IconSource.Url(it),
                modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        } ?: run {
            Space(16.dp)
            Icon(
                Icons.Default.Edit,
                null,
                Modifier.size(24.dp),
                AppTheme.colors.primaryText
            )
        }

        Space(16.dp)

        // weight(1f) lets the text take whatever width is left between the leading image and the
        // chevron, and it falls back to the photo string when description is null.
        Text(
            text = driver.description ?: description,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.primaryText,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.text16
        )

        Space(16.dp)

        Icon(
            Icons.Default.ChevronRight,
            null,
            Modifier.size(24.dp),
            AppTheme.colors.brandBlue
        )
    }

    // The dialog is shown by the remembered flag set on tap, and its dismiss callback clears that
    // flag again.
    if (showDialog) {
        PackageIdentificationDetailDialog(data = driver) {
            showDialog = false
        }
    }
}

@Composable
private fun ItemContainer(icon: ImageVector, color: Color, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Space(8.dp)
        Icon(icon, null, Modifier.size(24.dp), color)
        Space(16.dp)
        content()
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
    }
}
