/*
 * Turns on voice notes in the app configuration once, when text-to-speech is available; the
 * textToSpeechInitialized flag in DriverSettings makes later calls return early.
 */
package com.nornera.app.norbetra.driver.server

import android.content.Context
import com.norbetra.android.basedrv.utils.DriverSettings
import com.norbetra.android.basedrv.utils.isTextToSpeechAvailable
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import javax.inject.Inject

class VoiceNoteSettingUseCase
@Inject
constructor(
    private val driverSettings: DriverSettings,
    private val context: Context,
    private val configuration: AppConfigurationRepository,
    private val apiProcessor: ApiProcessor,
) {
    suspend operator fun invoke() {
        if (driverSettings.textToSpeechInitialized) {
            return
        }
        if (isTextToSpeechAvailable(context)) {
            apiProcessor.launch {
                configuration.updateVoiceNotes(true)
                // The flag is set only after updateVoiceNotes returns, so if that update throws
                // the flag stays false and a later invoke tries again.
                driverSettings.textToSpeechInitialized = true
            }
        }
    }
}
