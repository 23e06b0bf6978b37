package com.norbetra.android.infra.base.components

import com.nornera.app.norbetra.common.util.StringHolder

/**
 * Validation state of an [Input]. [hint] is shown under the field when [isHintShown] (as a plain
 * hint) or [isErrorShown] (as an error, in the destructive color); [isValid] is the result of the
 * last validation.
 */
data class ValidationInfo(
    val isValid: Boolean,
    val isHintShown: Boolean,
    val isErrorShown: Boolean,
    val hint: StringHolder,
) {
    fun isError(): Boolean = isErrorShown
}
