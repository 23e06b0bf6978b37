package com.norbetra.android.core.mvi

/**
 * Marker for events a view sends to its view model.
 */
interface ViewEvent
