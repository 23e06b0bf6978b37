/*
 * Supplies fixed sample models for previews: order indicators that reuse one sample icon, a QR
 * code as Base64 PNG content, and a factory for Package values. packageItem fills each Package
 * field from a default argument that callers can override one at a time, then passes them to the
 * Package constructor by name.
 */
package com.norbetra.android.drv.base.previewdata

import com.norbetra.android.basedrv.model.previewParcels
import com.norbetra.android.basedrv.model.previewPosition
import com.norbetra.android.drv_open_api.models.Base64Content
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.drv_open_api.models.Parcel
import com.norbetra.android.drv_open_api.models.Position
import com.norbetra.android.infra.open_api.models.ThemedIcon
import java.util.UUID

// Sample icon used in previews
private const val indicatorUrl =
    "https://icons.iconarchive.com/icons/martin-berube/flat-animal/256/turkey-icon.png"

object PreviewData {
    /**
     * ThemedIcon receives the same URL for both arguments, so both variants show the same image.
     */
    val EXPANDED_INDICATOR_FREQUENT = ExpandedOrderIndicator(label = "Častý zákazník", icon = ThemedIcon(indicatorUrl, indicatorUrl))
    val HEADER_INDICATOR_FREQUENT = HeaderOrderIndicator(false, ThemedIcon(indicatorUrl, indicatorUrl))

    /**
     * Declared as image/png, so whatever renders this decodes encodedContent as Base64 PNG data.
     */
    val qrCode = Base64Content(
        contentType = "image/png", encodedContent = "iVBORw0KGgoAAAANSUhEUgAAAMgAAADIAQAAAACFI5MzAAABaUlEQVR4Xu2VsW7EMAxD5Smf4T9N7D/1Z3iKSjJugStwHbqYwwnBxafngRYtJfJdxO/ET3zI32QGomT2HHGMMmtjonqQmkpf0tr1MOlBWtQ+631INciMYkWgeoLHeXiSiIO1tCKZdBi8HYOq8/Ue7CSBKBS7nsaEB3mCNxHC6fYKB0JvJVMmtzVpXMjF5hgnMN0e3GVCpLGxnPWmdgmf1YLo9t3619QolzaaECqVas0VbulL9XYCt5/PRSJ4AjrvQTKxLOs+kmRqlwXBGw6PC4XEGrYnesWDTDYHc+KnPF+13k6SbUHOcnLMgJd8zrObqHE73YZ2uo11rPPsJqiihnGhfC4uNbQF4Zsl7JKfkoy1BXmCiYDkIGRpLYhyBb8YzLyMlIy+8SA1Vc6E1aHedSLt6ZKkah2Cwo1I8rtxsqjoEkIjoo//TdUVsLycZydJus0Wub4nDT23IKgfu6Qs+Ws2W5B38SH/I1/Ve9l2AYB1NAAAAABJRU5ErkJggg=="
    )

    /**
     * Default arguments are evaluated on each call, so every call that omits handoverId gets a new
     * random UUID after the uniq_id_ prefix, while packageId stays the same unless passed.
     */
    fun packageItem(
        packageId: String = "jedna",
        handoverId: String = "uniq_id_" + UUID.randomUUID(),
        recipientName: String = "Karel Novak",
        destination: Position = previewPosition(
            placeName = "Some address 12"
        ),
        parcels: List<Parcel> = previewParcels(),
    ) = Package(
        destination = destination,
        handoverId = handoverId,
        packageId = packageId,
        parcels = parcels,
        recipientName = recipientName,
    )
}
