/*
 * Supplies Compose previews with three screen contracts, one for each view state: loading, car
 * search with no validation info, and selection of a sample car. Each state is passed through
 * previewContract.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.fleetcar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.drv_open_api.models.SelectableFleetCar
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal class ContractProvider : PreviewParameterProvider<FleetCarScreenContract> {
    override val values: Sequence<FleetCarScreenContract> = sequence {
        yield(previewContract(FleetCarScreenContract.ViewState.Loading))
        yield(previewContract(FleetCarScreenContract.ViewState.FindCar(null)))
        yield(previewContract(FleetCarScreenContract.ViewState.SelectCar(
            SelectableFleetCar("Škoda", "id", "1Q1-1111", "Octavia")
        )))
    }
}
