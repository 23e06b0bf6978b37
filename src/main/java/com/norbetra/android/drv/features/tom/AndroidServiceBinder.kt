/*
 * Binds to a fixed service class inside the configured package, keeping each ServiceConnection
 * under a UUID chosen by the caller so that a later unbind by that UUID can find it. bindService
 * records the connection before binding, so the entry exists whatever the bind returns.
 */
package com.norbetra.android.drv.features.tom

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.util.Log
import com.norbetra.android.core.logger.Logger
import java.util.UUID
import javax.inject.Inject

@TomScope
internal class AndroidServiceBinder @Inject constructor(
    private val context: Context,
    private val configProvider: TomConfigProvider,
) : ServiceBinder {

    /**
     * An entry stays until unbindService is called with its UUID, and reusing a UUID replaces the
     * earlier connection.
     */
    private val connections = mutableMapOf<UUID, ServiceConnection>()

    override fun bindService(connection: ServiceConnection, uuid: UUID): Boolean {
        connections[uuid] = connection
        val intent = Intent()
        intent.component = ComponentName(
            configProvider().packageName,
            "com.globalpayments.atom.data.external.api.NexgoAPIService"
        )
        // Android 14+ needs explicit permission for the bound service to start activities
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Context.BIND_AUTO_CREATE or Context.BIND_ALLOW_ACTIVITY_STARTS
        } else {
            Context.BIND_AUTO_CREATE
        }
        return context.bindService(intent, connection, flags)
    }

    override fun unbindService(uuid: UUID) {
        connections[uuid]?.let { connection ->
            Logger.datadog(this::class, "unbindService - uuid: $uuid", Log.VERBOSE)
            context.unbindService(connection)
            // Because the entry is removed after unbinding, a second call with the same UUID does
            // nothing.
            connections.remove(uuid)
        }
    }
}
