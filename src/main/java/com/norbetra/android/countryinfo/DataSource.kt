/*
 * Builds CountryInfo values from the country code picker library, both for the full country list
 * and for a phone number lookup. Both use the picker language matched to the device's current
 * locale. The list is built once and kept, while the number lookup resolves the language again on
 * every call.
 */
package com.norbetra.android.countryinfo

import android.content.Context
import android.os.Build
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker.Language
import kotlin.LazyThreadSafetyMode.PUBLICATION

internal class DataSource(private val context: Context) {

    /**
     * PUBLICATION mode lets several threads run this block on first access, but every reader then
     * sees the one stored list.
     */
    internal val countries: List<CountryInfo> by lazy(PUBLICATION) {
        val ccpLanguage = getCCPLanguageFromLocale()
        CCPCountry
            .getLibraryMasterCountryList(context, ccpLanguage)
            .mapNotNull { translate(it) }
    }

    internal fun getByPhoneNumber(number: String) =
        translate(CCPCountry.getCountryForNumber(context, getCCPLanguageFromLocale(), number))

    /**
     * Returns null when no Language entry for the locale language passes the check below.
     */
    private fun getCCPLanguageFromLocale(): Language? {
        // Android N and later expose a locale list, where the first entry is used; older versions
        // only have the single locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0]
        else context.resources.configuration.locale
        return Language
            .values()
            .firstOrNull {
                it.code.equals(locale.language, true) &&
                    // Accepted when either the country or the script is unspecified or matches the locale
                    ((it.country == null || it.country.equals(locale.country, true)) ||
                        (it.script == null || it.script.equals(locale.script, ignoreCase = true)))
            }
    }

    private fun translate(ccpCountry: CCPCountry?) = ccpCountry?.let {
        CountryInfo(
            countryCode = it.nameCode,
            phoneCode = it.phoneCode,
            name = it.name,
            flagResId = it.flagID,
        )
    }
}
