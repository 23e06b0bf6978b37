/*
 * Holds shared Sound instances built from resource names; NotificationChannel attaches several of
 * them to its channel configs.
 */
package com.norbetra.android.drv.base.notifications

import com.norbetra.android.base.sound.Sound

internal object DriverSounds {
	val fail = Sound("jingle_fail")
	val streetPickupSuccess = Sound("jingle_sp_success")
	val specialInquiry = Sound("jingle_special_request")
	val success = Sound("jingle_success")
	val pobReminder = Sound("pob_reminder")
	val tips = Sound("tips")
}
