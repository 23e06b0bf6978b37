/*
 * Describes the registration destination as the fragment class plus its Params, with
 * RegistrationAppParams converted by toWrapper so they can be parcelled.
 */
package com.norbetra.android.drv.login

import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.drv_open_api.models.RegistrationAppParams

data class RegistrationScreen(
    val token: String?,
    val data: RegistrationAppParams,
    val appVersion: String,
) : BaseScreen(
    clazz = RegistrationFragment::class,
    params = RegistrationFragment.Params(
        appVersion,
        token,
        data.toWrapper()
    )
)
