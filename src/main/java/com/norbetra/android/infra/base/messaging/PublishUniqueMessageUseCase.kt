/*
 * Forwards a push message to its subscriber only when its pushId is not already recorded, and
 * keeps the recorded ids across restarts. At construction the ids saved under "pushIds" are loaded
 * into an in-memory queue. Each call waits for that load, checks and records the id, then writes
 * the queue back.
 */
package com.norbetra.android.infra.base.messaging

import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.core.di.AsyncDependency
import com.norbetra.android.infra.core.utils.KeyValueStorage
import com.norbetra.android.infra.open_api.models.PushMsg
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

// Passes a message to the subscriber only once per [PushMsg.pushId]; seen ids are persisted.
@BaseScope
class PublishUniqueMessageUseCase @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
    private val scope: CoroutineScope,
) {

    /**
     * Holds the recorded ids; it is both the lookup set and the list saved to storage.
     */
    private val pushIds = SizeLimitedQueue<String>(50)

    internal val storage: AsyncDependency<KeyValueStorage> = AsyncDependency {
        scope.async {
            keyValueStorageFactory.create("unique_messages")
        }
    }

    /**
     * Started at construction; invoke joins it so that ids restored from storage are present
     * before any duplicate check.
     */
    private var readDoneJob: Job = storage.use(scope) { keyValueStorage ->
        keyValueStorage.getStringList("pushIds").forEach { pushId ->
            pushIds.push(pushId)
        }
    }

    suspend operator fun invoke(subscriber: MessageSubscriber<out PushMsg>, message: PushMsg) {
        readDoneJob.join()

        if (pushWhenNotContains(array = pushIds, item = message.pushId)) {
            // push is unique -> notify subscriber
            subscriber.processInternally(message)
        }

        // Saves the whole queue under the key read at startup, even when the message was a
        // duplicate.
        storage.use(scope) { keyValueStorage ->
            keyValueStorage.putStringList("pushIds", pushIds.toList())
        }
    }
}
