/*
 * Opens the phone app for a number, calling directly when CALL_PHONE is granted and otherwise only
 * opening the dialer, then logs the number, origin and chosen action.
 */
package com.norbetra.android.core.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbetra.android.core.logger.Logger

/** [origin] - a parameter to help identifying where this occurred. */
fun startPhoneIntent(
    context: Context,
    phoneNumber: String,
    origin: String,
) {
    // An empty number is only written to logcat, and no intent is started.
    if (phoneNumber.isEmpty()) {
        Logger.logcat("Empty phone number from $origin", "utils")
        return
    }
    try {
        val callAction = if (context.isGranted(Manifest.permission.CALL_PHONE)) {
            Intent.ACTION_CALL
        } else {
            Intent.ACTION_DIAL
        }
        Intent(callAction, Uri.parse("tel:" + Uri.encode(phoneNumber))).apply {
            // NEW_TASK lets a non-Activity context start the activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
        Logger.info(
            event = "startPhoneIntent", attributes = mapOf(
            "phoneNumber" to phoneNumber, "origin" to origin, "action" to callAction
        ))
    } catch (ex: ActivityNotFoundException) {
        // When no app handles the intent, the info log is skipped.
        Logger.unlikelyError("ActivityNotFoundException for call", ex)
    }
}
