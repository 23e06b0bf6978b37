/*
 * Defines the driver app's notification channels, each with a fixed id, a priority and a config
 * made from a title string resource, a numeric level and an optional DriverSounds sound. Each
 * constant's config getter builds a new NotificationChannelConfig on every read rather than
 * storing one. The companion list of ids to delete is empty, so no channel is removed.
 */
package com.norbetra.android.drv.base.notifications

import com.norbetra.android.basedrv.R
import com.norbetra.android.infra.base.notifications.AbstractNotificationChannel
import com.norbetra.android.infra.base.notifications.NotificationChannelConfig

enum class NotificationChannel(
	override val id: String,
) : AbstractNotificationChannel {
	/**
	 * SILENT is the only channel without a sound, and it has the lowest priority and level.
	 */
	SILENT(id = "CHANNEL_SILENT_2") {
		override val priority = -1
		override val channelConfig
			get() = NotificationChannelConfig(R.string.notification_channel_silent, 2, null, null)
	},

	/**
	 * The three inquiry channels share priority 0 and level 3, differing only in id, title and
	 * sound; INQUIRY plays the same sound as MESSAGE.
	 */
	INQUIRY(id = "CHANNEL_INQUIRY_2") {
		override var priority = 0
		override val channelConfig
			get() = NotificationChannelConfig(
				R.string.notification_channel_inquiry,
				3,
				DriverSounds.success,
				null,
			)
	},

	INQUIRY_SP(id = "CHANNEL_INQUIRY_SP_2") {
		override var priority = 0
		override val channelConfig
			get() = NotificationChannelConfig(
				R.string.notification_channel_sp_inquiry,
				3,
				DriverSounds.streetPickupSuccess,
				null,
			)
	},
	INQUIRY_SPECIAL(id = "CHANNEL_INQUIRY_SPECIAL_2") {
		override var priority = 0
		override val channelConfig
			get() = NotificationChannelConfig(
				R.string.notification_channel_inquiry_special,
				3,
				DriverSounds.specialInquiry,
				null,
			)
	},

	MESSAGE(id = "CHANNEL_MESSAGE_2") {
		override val priority = 1
		override val channelConfig
			get() = NotificationChannelConfig(
				R.string.notification_channel_message,
				4,
				DriverSounds.success,
				null,
			)
	},

	TIPS(id = "CHANNEL_TIPS") {
		override val priority = 1
		override val channelConfig
			get() = NotificationChannelConfig(
				R.string.tips,
				4,
				DriverSounds.tips,
				null,
			)
	};

	companion object {
		// Ids of obsolete channels that should be deleted
		val CHANNELS_FOR_DELETION = emptyList<String>()
	}
}
