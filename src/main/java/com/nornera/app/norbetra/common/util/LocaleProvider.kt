package com.nornera.app.norbetra.common.util

import java.util.Locale
import javax.inject.Inject

/**
 * Country and language of the device's current locale, read on each access.
 */
class LocaleProvider @Inject constructor() {

    val country: String
        get() = Locale.getDefault().country

    val language: String
        get() = Locale.getDefault().language
}
