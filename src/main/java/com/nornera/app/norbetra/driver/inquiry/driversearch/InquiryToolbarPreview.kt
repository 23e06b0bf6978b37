/*
 * Renders the inquiry toolbar in the Compose preview with fixed sample data: a client photo for
 * both theme variants, a sample name, a decimal rating and one ride indicator.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.infra.base.previewdata.PreviewData
import com.norbetra.android.infra.open_api.models.ThemedIcon
import com.norbetra.android.newride.base.RideIndicatorDataItem
import com.norbetra.android.newride.base.RideIndicatorsData
import java.math.BigDecimal

@Preview
@Composable
internal fun InquiryToolbarPreview() {
    // The same image link fills both ThemedIcon slots; the single indicator item has a vector icon
    // and a null second value, and the second indicator list is empty.
    InquiryToolbar(
        InquiryToolbarData(
            ThemedIcon(
                "https://images.example/client-photo.png",
                "https://images.example/client-photo.png"
            ),
            "Tomas Dvorak",
            BigDecimal("4.78"),
            RideIndicatorsData(
                listOf(
                    RideIndicatorDataItem(
                        PreviewData.ICON_VECTOR,
                        null
                    )
                ),
                listOf()
            ),
        )
    )
}
