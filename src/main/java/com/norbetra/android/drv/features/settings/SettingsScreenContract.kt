/*
 * Defines what the settings screen relies on: a StateFlow of UiModel that it observes, and action
 * methods it calls to play, navigate, notify and flip both toggles.
 */
package com.norbetra.android.drv.features.settings

import kotlinx.coroutines.flow.StateFlow

interface SettingsScreenContract {

    val uiState: StateFlow<UiModel>

    fun playTts()

    fun navigateToSettings()

    fun showNotification()

    fun setTtsChecked(value: Boolean)

    fun setAndroidAutoChecked(value: Boolean)

    data class UiModel(
        val ttsEnabled: Boolean,
        val androidAutoEnabled: Boolean,
        val isNotificationShown: Boolean,
    )
}
