/*
 * Holds composable lambdas for a Sazka payment screen: one draws the screen body from a
 * SazkaScreenContract.UiModel, and the others show SazkaScreen or LinkItem with fixed sample data.
 * The body lambda keeps one piece of local state, the QR code picked for full-screen display. The
 * payment views set that state through their callbacks, and dismissing the dialog clears it. The
 * body shows the amount, then a QR section chosen by the model's body type, then a divider and two
 * link rows built from the model's URLs.
 */
package com.norbetra.android.drv.debt.sazka

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Map
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.components.QrFullScreenDialog
import com.norbetra.android.drv.base.components.QrFullScreenDialogData
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * Each lambda is a val on an object, so it is built once and the same instance is reused wherever
 * it is referenced.
 */
internal object ComposableSingletons {
    /**
     * The dialog is emitted before the Box and only while qrDialog is non-null. Its dismiss
     * callback sets the state back to null, which removes the dialog on the next recomposition.
     */
    internal val `lambda-1`: @androidx.compose.runtime.Composable (SazkaScreenContract.UiModel) -> kotlin.Unit =
        { uiModel ->
            // QR code currently shown full screen, or null when no dialog is open
            var qrDialog by
            androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<QrFullScreenDialogData?>(null) }
            qrDialog?.let { data -> QrFullScreenDialog(data) { qrDialog = null } }

            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier
                    .background(AppTheme.colors.surface0)
                    .fillMaxSize()
                    .verticalScroll(androidx.compose.foundation.rememberScrollState()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box scrolls vertically and paints surface0 behind everything. This
                // full-width column paints surface1 and centres its children unless a child
                // overrides the alignment.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier
                        .background(AppTheme.colors.surface1)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(com.norbetra.android.drv.debt.R.string.debt_amount_to_pay),
                        style = AppTheme.typography.text16.medium(),
                        color = AppTheme.colors.primaryText,
                    )
                    Text(
                        uiModel.price,
                        style = AppTheme.typography.text36,
                        color = AppTheme.colors.brandedText,
                    )

                    // align(Alignment.Start) overrides the column's centring for this heading
                    // only, so it sits at the left edge while the amount texts above stay centred.
                    Text(
                        stringResource(com.norbetra.android.drv.debt.R.string.sazka_qr),
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.Start),
                        style = AppTheme.typography.text16.medium(),
                        color = AppTheme.colors.primaryText,
                    )

                    // MultiplePayments receives the whole body, while SinglePayment passes only
                    // its payment. Both callbacks store the chosen QR data in qrDialog, which
                    // opens the full-screen dialog. Any other body type draws no QR view, and the
                    // layout goes straight on to the spacing below.
                    when(val body = uiModel.body) {
                        is SazkaScreenContract.MultiplePayments -> MultiplePaymentsView(body) { qrDialog = it }
                        is SazkaScreenContract.SinglePayment -> SinglePaymentView(body.payment) { qrDialog = it }
                        else -> Unit
                    }

                    Space(16.dp)

                    // After the 16dp gap, this full-width 16dp band in lightAccent divides the QR
                    // section from the link rows.
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .background(AppTheme.colors.lightAccent),
                    )

                    // Each LinkItem takes an icon, a string resource id for its label, and a URL
                    // taken from the model.
                    LinkItem(
                        Icons.Filled.Map,
                        com.norbetra.android.drv.debt.R.string.sazka_map,
                        uiModel.mapsUrl,
                    )
                    LinkItem(
                        Icons.Filled.Help,
                        com.norbetra.android.drv.debt.R.string.sazka_how_to,
                        uiModel.howToUrl,
                    )
                }
            }
        }

    /**
     * Builds SazkaScreen around an anonymous contract whose only override is a fixed
     * ContentUiState. The body is MultiplePayments holding previewPayment twice, with "15 000 Kc"
     * passed both as the model price and to MultiplePayments.
     */
    internal val `lambda-2`: @androidx.compose.runtime.Composable () -> kotlin.Unit =
        @androidx.compose.runtime.Composable {
            SazkaScreen(
                object : SazkaScreenContract {
                    override val uiState: UiState<SazkaScreenContract.UiModel> = com.norbetra.android.core.wire.ContentUiState(
                        SazkaScreenContract.UiModel(
                            "15 000 Kc",
                            SazkaScreenContract.MultiplePayments(
                                listOf(previewPayment, previewPayment),
                                "15 000 Kc",
                            ),
                            "",
                            "",
                        ),
                    )
                },
            )
        }

    /**
     * Same as the lambda above, but the body is SinglePayment wrapping previewPayment. This
     * exercises the other branch of the when in the body lambda.
     */
    internal val `lambda-3`: @androidx.compose.runtime.Composable () -> kotlin.Unit =
        @androidx.compose.runtime.Composable {
            SazkaScreen(
                object : SazkaScreenContract {
                    override val uiState: UiState<SazkaScreenContract.UiModel> = com.norbetra.android.core.wire.ContentUiState(
                        SazkaScreenContract.UiModel(
                            "15 000 Kc",
                            SazkaScreenContract.SinglePayment(previewPayment),
                            "",
                            "",
                        ),
                    )
                },
            )
        }

    /**
     * Renders one LinkItem on its own with the map icon, the map label and a sample URL.
     */
    internal val `lambda-4`: @androidx.compose.runtime.Composable () -> kotlin.Unit =
        @androidx.compose.runtime.Composable {
            LinkItem(
                Icons.Filled.Map,
                com.norbetra.android.drv.debt.R.string.sazka_map,
                "https://www.sample-rides.example",
            )
        }
}
