/*
 * Builds a DesiredDestinationWrapper from the API model, wrapping the nested location suggestion
 * and passing the duration through unchanged.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.DesiredDestination

fun DesiredDestination.toWrapper(): DesiredDestinationWrapper =
    DesiredDestinationWrapper(
        locationSuggestion.toWrapper(),
        maxEtaDurationFromActualDestination
    )
