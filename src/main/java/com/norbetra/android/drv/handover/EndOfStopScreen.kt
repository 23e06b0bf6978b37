/*
 * Marker type for the screens that EndOfStopNavigator can show.
 */
package com.norbetra.android.drv.handover

import com.norbetra.android.core.features.Screen

interface EndOfStopScreen : Screen
