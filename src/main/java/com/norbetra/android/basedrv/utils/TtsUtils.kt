/*
 * Speaks text in Czech through Android TextToSpeech and suspends until speech ends, and also
 * checks whether Czech speech is available. Both public functions suspend in getTextToSpeech until
 * the engine's init callback reports, then require Czech through setCzech. Any failed step yields
 * false.
 */
package com.norbetra.android.basedrv.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.firstChars
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import kotlin.coroutines.resume

private const val TAG = "TextToSpeech"

suspend fun playTextToSpeech(context: Context, text: String): Boolean {
    // Returns false without speaking if init failed or Czech data is missing. In the second case
    // setCzech has already shut the engine down.
    val tts = getTextToSpeech(context)?.setCzech() ?: return false
    return try {
        suspendCancellableCoroutine { continuation ->
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    continuation.resume(true)
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                }

                override fun onError(utteranceId: String?, errorCode: Int) {
                    Logger.datadog(TAG, "error: $errorCode for $utteranceId", Log.WARN)
                    continuation.resume(false)
                }
            })
            // QUEUE_FLUSH drops anything already queued. The first 10 characters of the text
            // become the utterance ID passed to the listener.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.firstChars(10))
        }
    } finally {
        // Runs whether speech finished, failed or the caller was cancelled.
        tts.shutdown()
    }
}

suspend fun isTextToSpeechAvailable(context: Context): Boolean {
    return getTextToSpeech(context)?.setCzech()?.apply {
        shutdown()
    } != null
}

private suspend fun getTextToSpeech(context: Context): TextToSpeech? {
    return suspendCancellableCoroutine { continuation ->
        // Holds the instance so the init listener can hand it back once ready
        var tts: TextToSpeech? = null
        tts = TextToSpeech(context) { status: Int ->
            if (status != TextToSpeech.SUCCESS) {
                Logger.datadog(TAG, "init error: $status", Log.WARN)
                continuation.resume(null)
            } else {
                continuation.resume(tts!!)
            }
        }

        // Cancelling the wait shuts down the engine, so it is not left running.
        continuation.invokeOnCancellation {
            tts.shutdown()
        }
    }
}

private fun TextToSpeech.setCzech(): TextToSpeech? {
    val locale = Locale("cs", "CZ")
    // Only LANG_MISSING_DATA or LANG_NOT_SUPPORTED rejects the engine. Any other result sets the
    // Czech locale.
    return when (isLanguageAvailable(locale)) {
        TextToSpeech.LANG_MISSING_DATA,
        TextToSpeech.LANG_NOT_SUPPORTED -> {
            this.shutdown()
            null
        }
        else                            -> {
            setLanguage(locale)
            this
        }
    }
}
