package com.norbetra.android.core.mvi

/**
 * Marker for one-off commands a view model sends to its view.
 */
interface ViewCommand
