package com.nornera.app.norbetra.common.server.callback

import android.content.Context
import androidx.core.content.edit
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject

/**
 * Ids of the push messages already processed, kept across restarts, so a message delivered twice
 * (by FCM and by MQTT, or redelivered) is processed once. Only the last MAX_SIZE ids are kept.
 */
@CommonScope
class CallbacksPersistentQueue @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val ids: ArrayDeque<String> = ArrayDeque(
        preferences.getString(KEY_IDS, null)
            ?.split(SEPARATOR)
            ?.filter { it.isNotEmpty() }
            .orEmpty()
    )

    @Synchronized
    fun contains(id: String): Boolean = ids.contains(id)

    @Synchronized
    fun add(id: String) {
        if (ids.contains(id)) {
            return
        }
        ids.addLast(id)
        while (ids.size > MAX_SIZE) {
            ids.removeFirst()
        }
        preferences.edit { putString(KEY_IDS, ids.joinToString(SEPARATOR)) }
    }

    private companion object {
        const val PREFERENCES_NAME = "callbacks_persistent_queue"
        const val KEY_IDS = "ids"
        const val SEPARATOR = "\n"
        const val MAX_SIZE = 100
    }
}
