/*
 * Plain comment model carrying text and optional validation info, used as a comment UI model for
 * the comment screen.
 */
package com.norbetra.android.drv.features.alerts.comment

import com.norbetra.android.infra.base.components.ValidationInfo

internal data class PreviewComment(
    override val text: String,
    override val validationInfo: ValidationInfo?,
) : CommentScreenContract.UiModel.Comment
