/*
 * Carries a photo field's required flag, error trigger and error message.
 */
package com.norbetra.android.drv.cancel.views

import com.nornera.app.norbetra.common.util.StringHolder

data class PhotoValidation(val isRequired: Boolean, val isOnlineRequested: Boolean, val text: StringHolder)
