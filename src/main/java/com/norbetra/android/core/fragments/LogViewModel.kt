package com.norbetra.android.core.fragments

import androidx.lifecycle.ViewModel
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger

/**
 * ViewModel that logs its creation and clearing.
 */
open class LogViewModel : ViewModel(), LogLifecycle {

    init {
        Logger.logLifecycle(this, "init")
    }

    override fun onCleared() {
        super.onCleared()
        Logger.logLifecycle(this, "onCleared")
    }
}
