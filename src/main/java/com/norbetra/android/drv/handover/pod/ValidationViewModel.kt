package com.norbetra.android.drv.handover.pod

import com.norbetra.android.core.fragments.LogViewModel

abstract class ValidationViewModel : LogViewModel() {

    private var onlineValidation = false

    // Until the first submit, merge receives null instead of a validation result.
    protected fun checkAndMerge(validate: () -> Boolean, merge: (Boolean?) -> Unit) {
        merge(if (onlineValidation) validate() else null)
    }

    protected abstract fun onSubmitClicked()

    /**
     * Switches validation on permanently before onSubmitClicked, so its checks already get real
     * results.
     */
    fun submit() {
        onlineValidation = true
        onSubmitClicked()
    }
}
