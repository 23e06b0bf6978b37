package com.norbetra.android.drv_open_api.models

/**
 * Body of RideControllerApi.setAuthorizedRecipient. Nothing in the app calls it yet, so no field of
 * it is known.
 */
class SetAuthorizedRecipient
