/*
 * A single shared screen entry mapped to LoadingFragment, declared without params.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.drv.end_of_ride.utils.LoadingFragment

internal object LoadingScreen : EndOfRideScreen(
    LoadingFragment::class
)
