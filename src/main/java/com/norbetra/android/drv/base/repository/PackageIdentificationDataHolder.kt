/*
 * Holds a photo and note for one leg. init clears them when a different leg id arrives and keeps
 * them when the same id repeats.
 */
package com.norbetra.android.drv.base.repository

import android.net.Uri
import com.norbetra.android.basedrv.di.BaseDrvScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BaseDrvScope
class PackageIdentificationDataHolder @Inject constructor() : DataHolder<PackageIdentificationDataHolder.Data>(Data()) {

    data class Data(val photo: Uri? = null, val note: String? = null)

    private var _legId: String? = null

    fun init(legId: String) {
        if (legId != _legId) {
            // The first call always resets, since _legId starts null.
            update(Data())
            _legId = legId
        }
    }
}
