package com.norbetra.android.infra.base.notifications

/**
 * Id of a shown notification; showing another one with the same id replaces it.
 */
data class NotificationId(val value: Int)
