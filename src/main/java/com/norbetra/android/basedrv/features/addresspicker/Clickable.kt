package com.norbetra.android.basedrv.features.addresspicker

/**
 * Sealed, so implementations stay in this package and module, and `when` can be exhaustive.
 */
sealed interface Clickable {

    fun onClick()
}
