/*
 * Holds a formatted text that is resolved against a Context only when getString runs, so it can be
 * built without resources and passed through a Parcel. Each public constructor sets exactly one of
 * formatRes and format. Equality, hashing and parceling cover the same three fields.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A format (a string resource or a literal) filled with params when resolved. A param may be a
 * StringHolder (resolved with the same context), an Int (a string resource id), or anything else
 * (used as it is).
 */
class StringTemplate private constructor(
    @StringRes private val formatRes: Int?,
    private val format: String?,
    private val params: List<Any>,
) : StringHolder {

    constructor(@StringRes formatRes: Int, params: List<Any>) : this(formatRes, null, params)

    constructor(format: String, params: List<Any>) : this(null, format, params)

    override fun getString(context: Context): String {
        // A resource id takes precedence over the literal format.
        val pattern = formatRes?.let { context.getString(it) } ?: format.orEmpty()
        // Every Int param is read as a string resource id, so a number meant to be printed must be
        // passed as another type. For example, use 3L or "3" rather than 3.
        val args = params.map { param ->
            when (param) {
                is StringHolder -> param.getString(context)
                is Int -> context.getString(param)
                else -> param
            }
        }
        // String.format uses the default locale, so patterns such as %.1f follow the device's
        // decimal separator.
        return String.format(pattern, *args.toTypedArray())
    }

    override fun equals(other: Any?): Boolean =
        other is StringTemplate && other.formatRes == formatRes && other.format == format && other.params == params

    /**
     * Combines the three fields with factor 31. A null formatRes counts as 0, and the nullable
     * hashCode extension gives 0 for a null format.
     */
    override fun hashCode(): Int = ((formatRes ?: 0) * 31 + format.hashCode()) * 31 + params.hashCode()

    override fun toString(): String = "StringTemplate(formatRes=$formatRes, format=$format, params=$params)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(formatRes)
        dest.writeString(format)
        dest.writeInt(params.size)
        // Each param goes through Parcel.writeValue, which throws for types a Parcel cannot hold.
        params.forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringTemplate> = object : Parcelable.Creator<StringTemplate> {
            override fun createFromParcel(source: Parcel): StringTemplate {
                val loader = StringTemplate::class.java.classLoader
                val formatRes = source.readValue(loader) as Int?
                val format = source.readString()
                // Params are read back in the written order, using the stored count. Reading with
                // this class's loader lets nested Parcelable params be restored.
                val params = List(source.readInt()) { source.readValue(loader)!! }
                return StringTemplate(formatRes, format, params)
            }

            override fun newArray(size: Int): Array<StringTemplate?> = arrayOfNulls(size)
        }
    }
}
