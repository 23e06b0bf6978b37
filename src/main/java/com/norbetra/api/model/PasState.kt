/*
 * Holds one nullable AppState, which has no default and must be passed explicitly.
 */
package com.norbetra.api.model

import com.norbetra.api.model.value.AppState

data class PasState(
    val appState: AppState?,
)
