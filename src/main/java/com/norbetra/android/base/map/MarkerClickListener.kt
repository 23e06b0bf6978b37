package com.norbetra.android.base.map

/**
 * Receives the data of a clicked marker's MarkerTagOptions.
 */
fun interface MarkerClickListener {

    fun onClick(data: Any)
}
