/*
 * Copies each RegistrationAppParams field into a RegistrationAppParamsWrapper, passing the
 * verifiedDomains list reference along unchanged.
 */
@file:JvmName("RegistrationAppParamsWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.RegistrationAppParams

fun RegistrationAppParams.toWrapper() = RegistrationAppParamsWrapper(
    cookieUrl = cookieUrl,
    javascriptInterfaceVersion = javascriptInterfaceVersion,
    url = url,
    verifiedDomains = verifiedDomains
)
