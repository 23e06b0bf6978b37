/*
 * Exposes package identification state as a StateFlow and accepts photo and description edits, so
 * screens can use real or preview implementations.
 */
package com.norbetra.android.newride.delivery.package_identification

import android.net.Uri
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder
import kotlinx.coroutines.flow.StateFlow

interface PackageIdentificationContract {

    val uiData: StateFlow<PackageIdentificationDataHolder.Data>

    fun onPhotoChanged(photo: Uri?)

    fun onDescriptionChanged(note: String?)
}
