/*
 * Turns VerificationCodeParams into its Parcelable wrapper, which toSource turns back into the
 * model.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.VerificationCodeParams

fun VerificationCodeParams.toWrapper() = VerificationCodeParamsWrapper(
    codeLength = codeLength,
    codeType = codeType,
)
