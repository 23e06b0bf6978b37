package com.norbetra.android.basedrv.features.addresspicker

/**
 * A fun interface, so a lambda can be passed where a Clickable is expected (ChooseOnMap).
 */
fun interface Clickable {

    fun onClick()
}
