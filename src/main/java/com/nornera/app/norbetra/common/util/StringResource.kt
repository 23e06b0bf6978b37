/*
 * StringHolder that keeps only a resource ID and resolves it with the caller's Context.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Encapsulates string resource ID.
 */
@Parcelize
data class StringResource(@StringRes private val stringId: Int) : StringHolder {
	/**
	 * The text is resolved on each call, so it follows the given context's current language.
	 */
	override fun getString(context: Context): String = context.getString(stringId)
}
