/*
 * Groups the callbacks a stop row invokes for actions, leg start and notes.
 */
package com.norbetra.android.newride.list_of_stops

import com.norbetra.android.newride.api.LegType

class ClickListeners(
    val action: (StopItem) -> Unit,
    val start: (legId: String, LegType) -> Unit,
    val note: (note: String) -> Unit,
)
