package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Values: PROFILE_REACTIVATION,PROFILE_EDIT
 */

@Suppress("EnumEntryName", "unused", "EnumEntryName")
enum class DriverBanActionType(val value: kotlin.String) {
    @JsonProperty("PROFILE_REACTIVATION")
    PROFILE_REACTIVATION("PROFILE_REACTIVATION"),
    @JsonProperty("PROFILE_EDIT")
    PROFILE_EDIT("PROFILE_EDIT");

    /**
     * Returns the wire value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value
}
