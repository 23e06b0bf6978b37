/*
 * Extension members that turn API model objects into display strings, Compose colors and Base64
 * image payloads. ThemedColor resolves by picking its dark or light B4fColor and passing it
 * through the same hex parsing. The Bitmap and Base64 conversions are suspend functions that run
 * on the Default dispatcher, so they must be called from a coroutine.
 */
package com.norbetra.android.basedrv.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.drv_open_api.models.Address
import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import com.norbetra.android.drv_open_api.models.B4fColor
import com.norbetra.android.drv_open_api.models.Base64Content
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.Position
import com.norbetra.android.drv_open_api.models.TaxiPeakTimeRange
import com.norbetra.android.drv_open_api.models.ThemedColor
import java.io.ByteArrayOutputStream
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Leg
val Leg.address: String get() = this.destination.placeName ?: "Invalid address"


// AddressWithCoordinates
val AddressWithCoordinates.fullAddress: String get() = "$title, $formattedAddress"


// Address
val Address.firstLine: String get() = title

val Address.secondLine: String get() = formattedAddress


// Position
fun Position.toName(): String {
    // A missing place name yields an empty string, whereas Leg.address substitutes visible
    // fallback text.
    return placeName ?: ""
}


// TaxiPeakTimeRange
fun TaxiPeakTimeRange.formattedText(formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("H:mm")): String {
    // With the default pattern, 8:05 and 17:30 format as "8:05–17:30", because "H" gives no
    // leading zero on hours.
    return "${timeFrom.format(formatter)}–${timeTo.format(formatter)}"
}


// Color
fun B4fColor.toColor(): Color {
    return try {
        // The alpha fraction becomes a hex prefix for an ARGB long. For example, alpha 0.5 gives
        // 127 ("7f"), and with hex "#112233" the result is 0x7f112233. A null alpha gives "FF",
        // which is fully opaque.
        Color("${this.alpha?.times(255)?.toInt()?.toString(radix = 16) ?: "FF"}${hex.removePrefix("#")}".toLong(radix = 16))
    } catch (e: Throwable) {
        // Any parse failure is logged and replaced with Cyan instead of being thrown to the
        // caller.
        Logger.unlikelyError(B4fColor::class, toString(), e)
        Color.Cyan
    }
}

/**
 * Must run inside composition, because the theme check is composable.
 */
@Composable
fun ThemedColor.toColor(): Color = if (isSystemInDarkTheme()) dark.toColor() else light.toColor()


// misc
suspend fun Bitmap.asBase64(compression: Int = 80): Base64Content = withContext(Dispatchers.Default) {
    val baos = ByteArrayOutputStream()
    // The JPEG quality is the 0–100 compression value, which defaults to 80.
    compress(Bitmap.CompressFormat.JPEG, compression, baos)
    // NO_WRAP keeps the encoded payload on a single line.
    val encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    Base64Content("image/jpeg", encodedImage)
}

suspend fun Base64Content.toBitmap(): Bitmap = withContext(Dispatchers.Default) {
    val decodedString = Base64.decode(encodedContent, Base64.DEFAULT)
    // Decodes the whole byte array, from offset 0 to its full length.
    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}
