/*
 * Logger attribute key under which the current payment reference is tracked.
 */
package com.norbetra.android.drv.features.tom

internal const val DATADOG_ATTRIBUTE = "paymentReference"
