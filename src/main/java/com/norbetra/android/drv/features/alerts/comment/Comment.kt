/*
 * Holds a comment's text, its required flag and a validity flag that drives the error display.
 * validate checks the required rule on its own.
 */
package com.norbetra.android.drv.features.alerts.comment

import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.components.ValidationInfo

internal data class Comment(
    private val required: Boolean,
    override val text: String,
    private val valid: Boolean,
) : CommentScreenContract.UiModel.Comment {

    /**
     * isValid stays true; only the valid flag shows the error.
     */
    override val validationInfo: ValidationInfo =
        ValidationInfo(
            isValid = true,
            isHintShown = false,
            isErrorShown = !valid,
            hint = StringResource(R.string.required_field),
        )

    /**
     * An optional comment passes even when blank.
     */
    fun validate() = !required || text.isNotBlank()
}
