package com.norbetra.android.core.activity

import android.app.Activity
import com.norbetra.android.core.logger.Logger

/**
 * hashCode tells apart instances of the same activity class.
 */
private inline fun Activity.log(state: String) {
    Logger.datadog(AppVisibilityUseCase::class, "${this::class.simpleName}: ${hashCode()} to $state")
}
