/*
 * Holds a file-private constant equal to the ride id argument key.
 */
@file:JvmName("HistoryRidesDetailFragmentKt")

package com.norbetra.android.drv.features.history.detail

private const val KEY_RIDE_ID: String = "KEY_RIDE_ID"
