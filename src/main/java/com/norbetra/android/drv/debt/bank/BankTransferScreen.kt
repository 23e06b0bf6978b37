/*
 * Renders a bank-transfer payment page from the `UiModel` that `ProgressContainer` hands its
 * content lambda out of `contract.uiState`. The amount, account and variable-symbol rows each copy
 * a value to the clipboard on tap. A QR image can be opened full screen or saved as a PNG to the
 * shared image collection. A swipe button forwards confirmation to the contract. Saving runs in
 * the composable's coroutine scope: `saveBitmap` writes on a background dispatcher and then shows
 * a success or failure toast. On Android 9 and below, the storage permission must be granted
 * before the save is launched.
 */
package com.norbetra.android.drv.debt.bank

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Download
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.composables.SwipeButtonState
import com.norbetra.android.basedrv.composables.SwipeButtonView
import com.norbetra.android.basedrv.model.toBitmap
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.base.components.QrFullScreenDialog
import com.norbetra.android.drv.base.components.QrFullScreenDialogData
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.ProgressContainer
import com.norbetra.android.infra.base.components.StyledBaseButtonSmall
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Composable
fun BankTransferScreen(contract: BankTransferScreenContract) = ProgressContainer(
    uiState = contract.uiState
) { uiState ->
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surface1)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The amount row shows the formatted string but copies the raw `uiState.amount`. With the
        // preview values, tapping it shows "50 023,00 Kc" and copies "50 023,00".
        TransferItem(R.string.bank_transfer_amount, uiState.formattedAmount, uiState.amount)
        Space(16.dp)
        // No `copyContent` is passed for the account and variable-symbol rows, so `TransferItem`
        // copies exactly the displayed text.
        TransferItem(R.string.bank_transfer_account, uiState.bankAccount)
        Space(16.dp)
        TransferItem(R.string.bank_transfer_variable, uiState.variableSymbol)
        Space(16.dp)
        Text(
            text = stringResource(R.string.bank_transfer_qr),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16
        )
        Space(8.dp)
        // The raw amount is passed on so the full-screen dialog can show it as the price and the
        // saved file name can include it.
        QRBox(uiState.qr, uiState.amount)
        Space(8.dp)
        Text(
            text = stringResource(R.string.bank_transfer_qr_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text14,
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(R.string.bank_transfer_after_pay),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text16
        )
        Space(4.dp)
        // The screen takes no action of its own on confirmation; what happens after the swipe is
        // up to the contract implementation.
        SwipeButtonView(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = SwipeButtonState(
                clickListener = contract::onConfirmPaymentClicked,
                text = stringResource(R.string.bank_transfer_pay)
            )
        )
    }
}

@Composable
private fun QRBox(bitmap: Bitmap, amount: String) {
    // This conversion is remembered without a key, so it runs once and the same `ImageBitmap` is
    // reused for as long as `QRBox` stays in composition.
    val qr = remember { bitmap.asImageBitmap() }
    // A non-null value means the full-screen dialog is open; dismissing it resets the value to
    // null and closes the dialog.
    var fullQr by remember { mutableStateOf<QrFullScreenDialogData?>(null) }

    fullQr?.let {
        QrFullScreenDialog(it, onDismiss = { fullQr = null })
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            bitmap = qr,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(120.dp)
                .clickable {
                    // The dialog reuses the already converted `ImageBitmap` rather than converting
                    // the bitmap again.
                    fullQr = QrFullScreenDialogData(qr = qr, price = amount)
                }
        )
        val mContext = LocalContext.current
        val mScope = rememberCoroutineScope()
        // The callback receives whether the permission was granted. The save starts only on true;
        // a denial leaves the screen unchanged with no toast.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                mScope.launch {
                    // Launched in the composition-bound scope, so a save in progress is cancelled
                    // if `QRBox` leaves composition.
                    saveBitmap(mContext, bitmap, amount)
                }
            }
        }
        StyledBaseButtonSmall(
            text = stringResource(R.string.bank_transfer_download),
            style = BaseButtonStyle.Tertiary,
            leadingIcon = Icons.Filled.Download,
            onClick = {
                // Up to Android 9 writing to shared storage needs the storage permission
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    && ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The save continues in the launcher callback once the user answers the
                    // permission prompt.
                    launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // Reached on Android 10 and above, or on older versions when the permission is
                    // already held.
                    mScope.launch {
                        saveBitmap(mContext, bitmap, amount)
                    }
                }
            }
        )
    }
}

/**
 * Every step of the write is inside `runCatching`, including the `!!` checks when `insert` or
 * `openOutputStream` return null. Any exception therefore becomes a failure that is logged and
 * reported by toast. The toast runs after `withContext` returns, back on the caller's context,
 * which for the composition scope is the main thread.
 */
private suspend fun saveBitmap(context: Context, bitmap: Bitmap, amount: String) {
    val result = withContext(Dispatchers.Default) {
        runCatching {
            val resolver = context.contentResolver
            // On API 29 and above the URI for the primary external volume is requested explicitly;
            // older versions use the legacy external images URI.
            val contentUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL_PRIMARY
                ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The amount is used as-is, so "50 023,00" becomes the display name "qr_50
            // 023,00.png".
            val name = "qr_$amount.png"
            val imageDetails = android.content.ContentValues()
                .apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis())
                }
            val imageUri = resolver.insert(contentUri, imageDetails)!!
            // `use` closes the stream even if compression throws. PNG is lossless, so `compress`
            // ignores the quality value of 100.
            resolver.openOutputStream(imageUri)!!.use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            }
        }.onFailure {
            // The log entry has an empty message, so the throwable carries all the detail.
            Logger.datadog("QR", "", Log.ERROR, it)
        }
    }
    if (result.isSuccess) {
        showToast(context, R.string.bank_transfer_qr_downloaded_success)
    } else {
        showToast(context, R.string.bank_transfer_qr_downloaded_fail)
    }
}

/**
 * The resource id is resolved by `Toast` itself, so callers pass ids rather than strings.
 */
private fun showToast(context: Context, @StringRes res: Int) {
    Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
}

@Composable
internal fun TransferItem(@StringRes titleRes: Int, content: String, copyContent: String? = null) {
    val mContext = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val modifier = Modifier
        .fillMaxWidth()
        .clickable {
            clipboard.setText(AnnotatedString(copyContent ?: content))
            showToast(mContext, R.string.common_copied)
        }
        .padding(horizontal = 16.dp)

    ConstraintLayout(modifier) {
        // `title` has no constraints and sits at the parent's top-start. `value` is placed under
        // it, and the 20dp copy icon is pinned to the parent's end and bottom-aligned with
        // `value`.
        val (title, value, icon) = createRefs()
        Text(
            modifier = Modifier.constrainAs(title) {},
            text = stringResource(titleRes),
            color = AppTheme.colors.secondaryText,
            style = AppTheme.typography.text16
        )
        Text(
            modifier = Modifier.constrainAs(value) {
                top.linkTo(title.bottom)
            },
            text = content,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium
        )
        Icon(
            modifier = Modifier
                .size(20.dp)
                .constrainAs(icon) {
                    end.linkTo(parent.end)
                    bottom.linkTo(value.bottom)
                },
            imageVector = Icons.Default.ContentCopy,
            contentDescription = null,
            tint = AppTheme.colors.brandBlue
        )
    }
}

@Composable
@DayNightPreview
private fun PreviewTransferItem() {
    DrvTheme {
        // Previews a row without `copyContent`, so the displayed string is also what would be
        // copied.
        TransferItem(R.string.trip_detail_payment_cash, "50 023,00 Kc")
    }
}

@Composable
@DayNightPreview
private fun PreviewBankTransferScreen() {
    // The getter builds a fresh model on every read. `runBlocking` lets the suspending `toBitmap`
    // call run inside this non-suspending property.
    val contract = object : BankTransferScreenContract {
        override val uiState: UiState<BankTransferScreenContract.UiModel>
            get() = ContentUiState(
                BankTransferScreenContract.UiModel(
                    "50 023,00",
                    "50 023,00 Kc",
                    "1234567890/0000",
                    "12334",
                    runBlocking {
                        PreviewData.qrCode.toBitmap()
                    }
                )
            )

        // Confirmation does nothing in the preview.
        override fun onConfirmPaymentClicked() = Unit
    }
    DrvTheme {
        BankTransferScreen(contract = contract)
    }
}
