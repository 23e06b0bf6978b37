/*
 * Backs the settings screen: a single state flow holds the TTS toggle, the Android Auto toggle and
 * whether a test notification is showing, and each contract method updates it with copy. TTS
 * availability is checked once at startup in a coroutine. Until that check finishes,
 * ttsAvailability stays false, so setTtsChecked opens system settings instead of saving. Toggle
 * changes are written through to AppConfigurationRepository or DriverSettings.
 */
package com.norbetra.android.drv.features.settings

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.norbetra.android.basedrv.utils.DriverSettings
import com.norbetra.android.basedrv.utils.isTextToSpeechAvailable
import com.norbetra.android.basedrv.utils.playTextToSpeech
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv.base.notifications.NotificationChannel
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.notifications.NotificationData
import com.norbetra.android.infra.base.notifications.NotificationId
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

class SettingsViewModel @Inject constructor(
    private val context: Context,
    private val settings: DriverSettings,
    private val notificator: NotificationUseCase,
    private val configuration: AppConfigurationRepository,
    private val apiProcessor: ApiProcessor,
) : LogViewModel(), SettingsScreenContract {

    private var ttsAvailability = false
    /**
     * Starts from the stored voice-notes flag (false when no configuration is loaded), the stored
     * Android Auto flag and false.
     */
    private val _uiState = MutableStateFlow(SettingsScreenContract.UiModel(
        configuration.config?.voiceNotesEnabled ?: false,
        settings.androidAutoActive,
        false
    ))
    override val uiState = _uiState.asStateFlow()

    /**
     * Shared by the startup check and playTts, so starting a new playback cancels whichever of
     * them is still running.
     */
    private var usingTtsJob: Job? = null

    init {
        usingTtsJob = viewModelScope.launch {
            setTtsAvailability(isTextToSpeechAvailable(context))
        }
    }

    private fun setTtsAvailability(value: Boolean) {
        // The AND keeps the toggle off when TTS is missing: a stored true with value false yields
        // false, and value true never turns it on by itself.
        _uiState.value = _uiState.value.copy(ttsEnabled = value && _uiState.value.ttsEnabled)
        ttsAvailability = value
    }

    override fun playTts() {
        usingTtsJob?.cancel()
        usingTtsJob = viewModelScope.launch { playTextToSpeech(context, context.getString(R.string.test_utterance)) }
    }

    override fun setTtsChecked(value: Boolean) {
        if (ttsAvailability) {
            // The toggle is updated only after updateVoiceNotes returns.
            apiProcessor.launch(viewModelScope) {
                configuration.updateVoiceNotes(value)
                _uiState.value = _uiState.value.copy(ttsEnabled = value)
            }
        } else {
            navigateToSettings()
        }
    }

    override fun showNotification() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isNotificationShown = true)
            val id = NotificationId(123)
            try {
                val config = NotificationData(
                    title = context.getString(R.string.settings_sound_notification_title),
                    body = context.getString(R.string.settings_sound_notification_body),
                    channel = NotificationChannel.INQUIRY,
                    icon = R.drawable.ic_hail_riding
                )
                notificator.showNotification(id, config)
                delay(5.seconds)
            } finally {
                notificator.cancelNotification(id)
                _uiState.value = _uiState.value.copy(isNotificationShown = false)
            }
        }
    }

    override fun setAndroidAutoChecked(value: Boolean) {
        // The channel is registered only when enabling; disabling leaves it in place.
        if (value) {
            notificator.createNotificationChannel(autoNotificationChannel)
        }
        _uiState.value = _uiState.value.copy(androidAutoEnabled = value)
        settings.androidAutoActive = value
    }

    override fun navigateToSettings() {
        val ttsIntent = Intent(TTS_SETTINGS_ACTION)
        // An empty result means no app handles the TTS settings action.
        val resolvedActivities = context.packageManager.queryIntentActivities(ttsIntent, 0)
        val intent = if (resolvedActivities.isNotEmpty()) ttsIntent else null
        // Fall back to accessibility settings when no TTS settings screen exists
        (intent ?: Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)).apply {
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            addFlags(FLAG_ACTIVITY_NEW_TASK)
        }.also { context.startActivity(it) }
    }
}
