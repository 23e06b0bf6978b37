/*
 * Enum of country codes that Jackson reads and writes under their JsonProperty names, which match
 * each stored value.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ISO 3166-1 alpha-2 country code
 *
 * Values: CZ,SK
 */

enum class Country(val value: kotlin.String) {

	@JsonProperty("CZ") CZ("CZ"),
	@JsonProperty("SK") SK("SK");
    /**
     * Returns the stored code, e.g. "SK".
     */
    override fun toString(): String {
        return value
    }
}
