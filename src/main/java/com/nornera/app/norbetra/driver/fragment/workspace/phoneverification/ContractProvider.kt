/*
 * Supplies Compose previews with two screen contracts: one in the confirm view and one in the edit
 * view with no validation error.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal class ContractProvider : PreviewParameterProvider<PhoneVerificationScreenContract> {
    override val values: Sequence<PhoneVerificationScreenContract> = sequence {
        yield(previewContract(PhoneVerificationScreenContract.ViewState.Confirm))
        yield(previewContract(PhoneVerificationScreenContract.ViewState.Edit(null)))
    }
}
