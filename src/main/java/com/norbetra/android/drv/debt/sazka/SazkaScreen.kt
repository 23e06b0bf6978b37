/*
 * Renders a payment screen in Compose: one large QR image, or a list of tappable payment rows with
 * an info box, followed by two rows that open web pages. `SazkaScreen` hands the contract's
 * `uiState` to `ProgressContainer`, and the content lambda receives a model whose `body` picks the
 * single or multiple layout. Every QR view reports taps through an `onClick` callback that sets
 * `qrDialog`. That state belongs to `SazkaScreen` and drives a full-screen dialog until the
 * dialog's dismiss callback clears it. The preview functions build a contract around
 * `previewPayment` so each layout can be rendered in light and dark themes.
 */
package com.norbetra.android.drv.debt.sazka

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.QrCode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.components.QrFullScreenDialog
import com.norbetra.android.drv.base.components.QrFullScreenDialogData
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview
import kotlinx.coroutines.runBlocking

/**
 * Gap between a row's leading icon and its text, shared by the payment rows and the link rows so
 * they line up.
 */
private val ICON_TEXT_SPACE = 16.dp

/**
 * Sample payment shared by the previews. `runBlocking` lets the bitmap conversion run inside this
 * top-level initializer, blocking the thread that first reads the value.
 */
internal val previewPayment = SazkaScreenContract.Payment(
    price = "15 000 Kc",
    qr = runBlocking { PreviewData.qrCode.toBitmap() },
)

@Composable
fun SazkaScreen(contract: SazkaScreenContract) {
    ProgressContainer(contract.uiState) { uiState ->
        val scrollState = rememberScrollState()
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // QR code currently shown full screen, or null when no dialog is open
            var qrDialog by remember { mutableStateOf<QrFullScreenDialogData?>(null) }
            // The dialog is shown only while `qrDialog` holds data, and its dismiss lambda resets
            // it to null. Because the state uses `remember` rather than `rememberSaveable`, an
            // open dialog is not restored after the activity is recreated.
            qrDialog?.let { data -> QrFullScreenDialog(data) { qrDialog = null } }
            // Both branches pass a callback that stores the tapped code in `qrDialog`, so the
            // single and multiple layouts open the same dialog.
            when (val body = uiState.body) {
                is SazkaScreenContract.SinglePayment -> SinglePaymentView(payment = body.payment, onClick = { qrDialog = it })
                is SazkaScreenContract.MultiplePayments -> MultiplePaymentsView(body, onClick = { qrDialog = it })
            }
            Space(24.dp)
            // The title and the URL come from the same string resource, so the row's text is also
            // the address passed to `openUrl`.
            LinkItem(
                icon = Icons.Rounded.Info,
                title = R.string.sazka_link_mojesazka,
                url = stringResource(R.string.sazka_link_mojesazka)
            )
            LinkItem(
                icon = Icons.Rounded.Info,
                title = R.string.sazka_link_custumercare,
                url = stringResource(R.string.sazka_link_custumercare)
            )
            Space(16.dp)
        }
    }
}

@Composable
internal fun SinglePaymentView(payment: SazkaScreenContract.Payment, onClick: (QrFullScreenDialogData) -> Unit) {
    // The bitmap is converted once and kept across recompositions. The same `ImageBitmap` is then
    // handed to the dialog rather than converted again.
    val bitmap = remember { (payment).qr.asImageBitmap() }

    // `fillMaxWidth(0.7f)` followed by `aspectRatio(1f)` makes a square whose side is 70% of the
    // column width. Because `clickable` comes first, the whole square is the tap target.
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = Modifier
            .clickable { onClick(QrFullScreenDialogData(bitmap, payment.price)) }
            .fillMaxWidth(0.7f)
            .aspectRatio(1f)
    )
}

/**
 * Emits one `PaymentItem` per entry in `payments.payments`, then a rounded info box. The box
 * formats `splitPrice` into the `sazka_additional_info_argS` string.
 */
@Composable
internal fun ColumnScope.MultiplePaymentsView(payments: SazkaScreenContract.MultiplePayments, onClick: (QrFullScreenDialogData) -> Unit) {
    payments.payments.forEach { payment ->
        PaymentItem(payment, onClick)
    }

    Space(8.dp)
    // The first padding is an outer margin, applied before the rounded background is drawn. The
    // second padding insets the icon and text inside that background, so swapping them would
    // change where the colour ends.
    Row(
        Modifier.Companion
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.surface0, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Rounded.Info,
            contentDescription = null,
            Modifier.Companion.size(20.dp),
            tint = AppTheme.colors.primaryText
        )
        Text(
            modifier = Modifier.Companion.padding(start = 16.dp),
            text = stringResource(R.string.sazka_additional_info_argS, payments.splitPrice),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16.medium()
        )
    }
}

@Composable
private fun PaymentItem(payment: SazkaScreenContract.Payment, onClick: (QrFullScreenDialogData) -> Unit) {
    // Marks that this row's code has been opened. It is never reset to false, so the "show code"
    // label stays dimmed. `rememberSaveable` keeps the mark across recreation, tied to the row's
    // position in the list.
    var selected by rememberSaveable { mutableStateOf(false) }

    Row(
        Modifier.Companion
            .fillMaxWidth()
            .clickable {
                selected = true
                // Unlike `SinglePaymentView`, this converts the bitmap again on every tap instead
                // of caching it.
                onClick(QrFullScreenDialogData(payment.qr.asImageBitmap(), payment.price))
            }
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Rounded.QrCode, contentDescription = "", tint = AppTheme.colors.brandBlue)
        Space(ICON_TEXT_SPACE)
        // `weight(1f)` lets the price take all leftover width, which pushes the label and chevron
        // to the trailing edge.
        Text(payment.price, Modifier.Companion.weight(1f), color = AppTheme.colors.primaryText, style = AppTheme.typography.text16.medium())
        Text(
            stringResource(R.string.sazka_show_code),
            color = if (selected) AppTheme.colors.brandedText.copy(alpha = 0.5f) else AppTheme.colors.brandedText,
            style = AppTheme.typography.text16.medium(),
        )
        Space(4.dp)
        Icon(Icons.Rounded.ChevronRight, contentDescription = "", tint = AppTheme.colors.tertiaryText)
    }
}

@Composable
internal fun LinkItem(icon: ImageVector, @StringRes title: Int, url: String) {
    // The context is read during composition so the click lambda can open the URL with it later.
    val context = LocalContext.current
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { context.openUrl(url) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = AppTheme.colors.brandBlue)
        Space(ICON_TEXT_SPACE)
        Text(stringResource(title), color = AppTheme.colors.primaryText, style = AppTheme.typography.text16)
        // The weighted spacer takes the free width, placing the open-in-new icon at the row's end
        // whatever the title's length.
        Spacer(Modifier.weight(1f))
        Icon(Icons.Filled.OpenInNew, contentDescription = null, Modifier.size(20.dp), tint = AppTheme.colors.tertiaryText)
    }
}

/**
 * Wraps the given body in a `ContentUiState` whose model reuses the sample price and passes empty
 * strings for its last two arguments.
 */
private fun previewContract(body: SazkaScreenContract.Body) = object : SazkaScreenContract {
    override val uiState: UiState<SazkaScreenContract.UiModel> =
        ContentUiState(SazkaScreenContract.UiModel(previewPayment.price, body, "", ""))
}

@DayNightPreview
@Composable
private fun PreviewMultipleSazka() {
    DrvTheme {
        // Two sample rows, 12 000 Kc and 3 000 Kc, with "10 000 Kc" passed as `splitPrice`. That
        // value is what the info box text shows.
        SazkaScreen(
            previewContract(
                SazkaScreenContract.MultiplePayments(
                    listOf(previewPayment.copy(price = "12 000 Kc"), previewPayment.copy(price = "3 000 Kc")),
                    "10 000 Kc"
                )
            )
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewSingleSazka() {
    DrvTheme {
        SazkaScreen(previewContract(SazkaScreenContract.SinglePayment(previewPayment)))
    }
}

@DayNightPreview
@Composable
private fun LinkItemPreview() {
    DrvTheme {
        LinkItem(icon = Icons.Rounded.Info, title = R.string.sazka_link_mojesazka, url = "sazka.cz")
    }
}
