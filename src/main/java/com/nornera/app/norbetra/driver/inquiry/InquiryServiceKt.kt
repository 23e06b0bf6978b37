/*
 * Shared values for the inquiry service: the notification id it shows and cancels, and the retry
 * setting its calls use.
 */
@file:JvmName("InquiryServiceKt")

package com.nornera.app.norbetra.driver.inquiry

import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.infra.base.notifications.NotificationId

val INQUIRY_NOTIFICATION_ID = NotificationId(111)

val inquiryRetryConfig = RetryConfig.IMPORTANT
