/*
 * Abstracts service binding, keyed by a UUID that is used again to unbind.
 */
package com.norbetra.android.drv.features.tom

import android.content.ServiceConnection
import java.util.UUID

interface ServiceBinder {
    fun bindService(connection: ServiceConnection, uuid: UUID): Boolean
    fun unbindService(uuid: UUID)
}
