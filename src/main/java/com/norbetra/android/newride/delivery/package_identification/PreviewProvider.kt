/*
 * Supplies two fake contracts for Compose previews, one with default Data and one with a note set.
 * Each fake wraps its Data in a MutableStateFlow that nothing updates, and its edit callbacks do
 * nothing, so each preview shows fixed state.
 */
package com.norbetra.android.newride.delivery.package_identification

import android.net.Uri
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder.Data
import kotlinx.coroutines.flow.MutableStateFlow

internal class PreviewProvider : PreviewParameterProvider<PackageIdentificationContract> {

    override val values: Sequence<PackageIdentificationContract> = sequenceOf(
        createContract(Data()),
        createContract(Data(note = "Žárovka 1530 lum, oranžový obal, EU patice.")),
    )

    private fun createContract(data: Data): PackageIdentificationContract = object : PackageIdentificationContract {
        override val uiData = MutableStateFlow(data)
        override fun onPhotoChanged(photo: Uri?) {}
        override fun onDescriptionChanged(note: String?) {}
    }
}
