/*
 * Contract for anything that publishes a stream of screens, where an item may be null.
 */
package com.norbetra.android.newride.navigation

import com.norbetra.android.core.navigation.Screen
import kotlinx.coroutines.flow.Flow

interface ScreenFlow {
    val screen: Flow<Screen?>
}
