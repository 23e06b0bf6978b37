package com.norbetra.android.infra.core.forced_update

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the installed version is too old and the forced update dialog must be shown.
 */
class ForcedUpdateHolder @Inject constructor() {

    private val _state = MutableStateFlow(false)
    val state: StateFlow<Boolean> = _state.asStateFlow()

    fun update(isUpdateRequired: Boolean) {
        _state.value = isUpdateRequired
    }
}
