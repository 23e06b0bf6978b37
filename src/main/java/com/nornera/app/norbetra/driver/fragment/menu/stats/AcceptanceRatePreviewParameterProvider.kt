/*
 * Feeds Compose previews with AcceptanceRate samples, so a preview using this provider renders
 * once per sample.
 */
package com.nornera.app.norbetra.driver.fragment.menu.stats

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.drv_open_api.models.AcceptanceRate

/** provide one instance without values and one with values */
internal class AcceptanceRatePreviewParameterProvider : PreviewParameterProvider<AcceptanceRate> {
    /**
     * Compose renders one preview per element, in this order.
     */
    override val values: Sequence<AcceptanceRate> = sequenceOf(
        AcceptanceRate(null, null, null),
        AcceptanceRate(83, 92, 76)
    )
}
