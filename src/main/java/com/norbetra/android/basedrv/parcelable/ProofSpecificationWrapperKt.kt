/*
 * Builds a ProofSpecificationWrapper from a ProofSpecification, keeping a null
 * verificationCodeParams null instead of wrapping it.
 */
@file:JvmName("ProofSpecificationWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.ProofSpecification

fun ProofSpecification.toWrapper() = ProofSpecificationWrapper(
    mode = mode,
    verificationCodeParams = verificationCodeParams?.toWrapper()
)
