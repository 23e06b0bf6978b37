/*
 * Holds a plural resource and a count, and resolves them into text on demand.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import androidx.annotation.PluralsRes
import kotlinx.parcelize.Parcelize

/**
 * Encapsulates plurals.
 */
@Parcelize
data class Plurals(@PluralsRes private val pluralId: Int, private val value: Int) : StringHolder {
	/**
	 * The count picks the plural form and also fills the format placeholder, so a count of 3 is
	 * printed as 3.
	 */
	override fun getString(context: Context) = String.format(context.resources.getQuantityString(pluralId, value), value)
}
