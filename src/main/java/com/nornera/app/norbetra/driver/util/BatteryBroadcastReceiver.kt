/*
 * On each battery broadcast, computes the charge percentage and whether power is connected. It
 * stores the result as a logger attribute, then sends one log line tagged with the activity's
 * class.
 */
package com.nornera.app.norbetra.driver.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.nornera.app.norbetra.driver.activity.DriverActivity
import com.norbetra.android.core.logger.Logger

/**
 * Keeps the battery state on every later log line while the driver activity is in front.
 */
class BatteryBroadcastReceiver(private val activity: DriverActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
        // Level is scaled to a percentage: for example, level 45 of scale 50 gives "90%". Scale is
        // floored at 1 so a zero scale cannot divide by zero. Any nonzero plugged source adds "
        // charging".
        val state = "${level * 100 / scale.coerceAtLeast(1)}%" + if (plugged) " charging" else ""
        Logger.addAttribute("battery", state)
        Logger.datadog(activity::class, "battery $state")
    }
}
