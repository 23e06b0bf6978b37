/*
 * StringHolder that returns its wrapped text as is and ignores the context.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import kotlinx.parcelize.Parcelize

/**
 * Just a string.
 */
@Parcelize
data class SimpleString(private val string: String) : StringHolder {
	override fun getString(context: Context) = string
}
