/*
 * Groups a driver password-reset URL string with nested RegistrationAppParams; both are declared
 * non-null and bound to matching JSON names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AnonymousAppParams (

    @field:JsonProperty("driverResetPasswordUrl")
    val driverResetPasswordUrl: kotlin.String,

    @field:JsonProperty("registration")
    val registration: RegistrationAppParams
) {

}
