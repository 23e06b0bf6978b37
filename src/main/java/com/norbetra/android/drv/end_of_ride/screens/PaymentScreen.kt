/*
 * Renders the end-of-ride payment screen. PaymentScreen passes its UiState to ProgressContainer,
 * and the content lambda reports the status title through setTitle and then draws Content. Content
 * shows a status block, built by PaymentsStatusView from the status icon, color, subtitle,
 * description and formatted price. When a QR bitmap is present, it also shows an
 * alternative-payment card holding the code. Tapping the code logs an analytics event and stores
 * dialog data in remembered state, so QrFullScreenDialog is shown until its dismiss callback
 * clears that state.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.utils.newFormat
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.components.QrFullScreenDialog
import com.norbetra.android.drv.base.components.QrFullScreenDialogData
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PaymentScreen(
    uiState: UiState<PaymentScreenUiModel>,
    setTitle: (titleResId: Int) -> Unit,
) {
    // The lambda receives the PaymentScreenUiModel carried by uiState. setTitle runs inside it on
    // every recomposition of that lambda, so the host title follows the current status.
    ProgressContainer(
        uiState = uiState,
    ) { data ->
        setTitle(data.status.title)
        Content(
            status = data.status,
            price = data.price,
            qrCode = data.qrCode,
        )
    }
}

@Composable
private fun Content(
    status: PaymentScreenUiModel.Status,
    price: Money?,
    qrCode: Bitmap?,
) {
    // Holds whether the full-screen QR dialog is open across recompositions of Content. Null means
    // closed, and a QrFullScreenDialogData value means open with that image and price.
    val qrDialog = remember {
        mutableStateOf<QrFullScreenDialogData?>(null)
    }

    // The dialog is composed only while the state holds data. Its dismiss callback resets the
    // state to null, which removes the dialog on the next recomposition.
    qrDialog.value?.let {
        QrFullScreenDialog(it) {
            qrDialog.value = null
        }
    }

    // The column scrolls vertically, so the status block and the QR card stay reachable when they
    // are taller than the available space.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaymentsStatusView(
            icon = status.icon,
            color = status.color,
            title = status.subtitle,
            money = price,
            description = status.description,
        )

        if (qrCode != null) {
            // The remember has no keys, so the bitmap is converted to an ImageBitmap once when
            // this branch enters composition. Later recompositions reuse that converted image
            // instead of converting again.
            val qrImage = remember {
                qrCode.asImageBitmap()
            }

            Space(16.dp)

            Text(
                text = stringResource(R.string.eor_alternative_payment),
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text10,
            )

            // The padding before the border insets the card 24dp from each side. The padding after
            // the border leaves 16dp between the border and the card's contents.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .border(2.dp, AppTheme.colors.quaternaryText, RoundedCornerShape(24.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.eor_qr_payment_title),
                    color = AppTheme.colors.brandedText,
                    style = AppTheme.typography.text16,
                )

                Space(8.dp)

                Text(
                    text = stringResource(R.string.eor_qr_payment_description),
                    color = AppTheme.colors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.text12,
                )

                // In dark theme only, 4dp of extra space is added above the QR image, and the
                // matching block after the image adds 4dp below it.
                if (isSystemInDarkTheme()) {
                    Space(4.dp)
                }

                // fillMaxWidth(0.7f) with aspectRatio(1f) gives a square image at 70% of the
                // card's inner width. For example, 200dp of available width yields a 140dp by
                // 140dp code.
                Image(
                    bitmap = qrImage,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // The event is logged before the dialog opens. The dialog gets the
                            // same converted image plus the price formatted by newFormat, or an
                            // empty string when price is null.
                            CoreAnalytics.event("onPaymentQRCode")
                            qrDialog.value = QrFullScreenDialogData(
                                qr = qrImage,
                                price = price?.newFormat() ?: "",
                            )
                        }
                        .fillMaxWidth(0.7f)
                        .aspectRatio(1f)
                )

                if (isSystemInDarkTheme()) {
                    Space(4.dp)
                }

                Text(
                    text = stringResource(R.string.eor_click_to_zoom),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.text10,
                )
            }
        }
    }
}

/**
 * Stacks a 48dp top spacer, a 96dp icon tinted with the status color, the title in that color, an
 * optional amount and a centered description. spacedBy(8dp) also puts 8dp between the spacer and
 * the icon.
 */
@Composable
private fun PaymentsStatusView(
    @DrawableRes icon: Int,
    color: Color,
    @StringRes title: Int,
    money: Money?,
    @StringRes description: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Space(48.dp)

        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
            tint = color,
        )

        Text(
            text = stringResource(title),
            color = color,
            style = AppTheme.typography.text22.medium(),
        )

        // With no money the amount text is omitted entirely, so the title and description sit 8dp
        // apart.
        if (money != null) {
            Text(
                text = money.newFormat(),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text32.medium(),
            )
        }

        Text(
            text = stringResource(description),
            color = AppTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.text16,
        )
    }
}


/**
 * Each model from PaymentScreenPreviewProvider is wrapped in a UiState and rendered through the
 * real PaymentScreen inside DrvTheme, with setTitle ignored.
 */
@DayNightPreview
@Composable
private fun PaymentScreenPreview(
    @PreviewParameter(PaymentScreenPreviewProvider::class) model: UiModel<PaymentScreenUiModel>
) {
    DrvTheme {
        PaymentScreen(
            uiState = UiState(model),
            setTitle = {},
        )
    }
}
