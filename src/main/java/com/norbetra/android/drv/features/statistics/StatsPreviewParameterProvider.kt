/*
 * Supplies sample UiModel values for Compose previews of the statistics screen. The first has two
 * regions with one selected, tiered fees and weekly points. The second has null region data, an
 * empty link string and a flat fee.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.drv_open_api.models.StatsFeeLevel
import com.norbetra.android.drv_open_api.models.StatsFlatFee
import com.norbetra.android.drv_open_api.models.StatsLevelsFee
import java.math.BigDecimal

/**
 * Internal visibility keeps this sample data out of other modules.
 */
internal class StatsPreviewParameterProvider : PreviewParameterProvider<StatsScreenContract.UiModel> {

    /**
     * Each element of the sequence gives a separate preview. Decimals such as
     * BigDecimal(40.2.toString()) go through a string so the value is exactly 40.2. Passing the
     * double directly would keep its binary approximation, not 40.2.
     */
    override val values = sequenceOf(
            StatsScreenContract.UiModel(
                    "Praha",
                    "Tento tyden",
                    listOf(
                            StatsScreenContract.RegionModel("Praha", true),
                            StatsScreenContract.RegionModel("Brno", false),
                    ),
                    StatsScreenContract.StatsTileModel(
                            BigDecimal.valueOf(70),
                            BigDecimal(40.2.toString()),
                            BigDecimal(39.8.toString()),
                            "https://www.sample.example",
                            StatsLevelsFee(listOf(
                                    StatsFeeLevel(0, BigDecimal.valueOf(30), 14),
                                    StatsFeeLevel(15, BigDecimal.valueOf(25), 74),
                            )),
                            previewPointsPerWeek,
                    ),
            ),
            StatsScreenContract.UiModel(
                    null,
                    "Tento tyden",
                    null,
                    StatsScreenContract.StatsTileModel(
                            BigDecimal.valueOf(30),
                            BigDecimal.valueOf(20),
                            BigDecimal.valueOf(10),
                            "",
                            StatsFlatFee(BigDecimal.valueOf(8)),
                            null,
                    ),
            )
    )
}
