/*
 * Backs the contract with a PackageIdentificationDataHolder. Construction initialises the holder
 * for the assisted leg id, uiData exposes the holder's state directly, and each edit replaces one
 * field through copy inside update. Instances come from the assisted Factory, which supplies legId
 * while Dagger injects the holder.
 */
package com.norbetra.android.newride.delivery.package_identification

import android.net.Uri
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder.Data
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

class PackageIdentificationContractImpl @AssistedInject constructor(
    @Assisted private val legId: String,
    private val dataHolder: PackageIdentificationDataHolder,
) : PackageIdentificationContract {

    override val uiData: StateFlow<Data> = dataHolder.state

    init {
        dataHolder.init(legId)
    }

    override fun onPhotoChanged(photo: Uri?) {
        dataHolder.update { it.copy(photo = photo) }
    }

    override fun onDescriptionChanged(note: String?) {
        dataHolder.update { it.copy(note = note) }
    }

    @AssistedFactory
    interface Factory {
        fun create(legId: String): PackageIdentificationContractImpl
    }
}
