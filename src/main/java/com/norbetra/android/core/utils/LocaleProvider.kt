package com.norbetra.android.core.utils

import java.util.Locale

class LocaleProvider {
    companion object {
        /**
         * ISO 639 language code of the current default locale, e.g. "cs".
         */
        fun getLanguage(): String = Locale.getDefault().language
    }
}
