/*
 * Shared helpers for the leg wrappers. They read a contact name with an empty-string fallback and
 * build a multi-line description template. They also test where the last leg matching a predicate
 * sits in a leg list.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.SimpleString
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.common.util.StringTemplate
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.newride.R

// ----- HELPERS -----
internal val Leg.contactName: String
    get() = contact?.name ?: ""

@Suppress("MagicNumber")
internal fun getDescription(
    contactName: String,
    packagesCount: Int,
    increasesFinalPrice: Boolean,
): StringTemplate {
    // args and formats grow together, so every "%s" line has exactly one param. For example, the
    // name "Ann", 2 packages and a raised price give "%s\n%s\n%s" with Ann, a nested "%s: %s"
    // template and the price string.
    val args = mutableListOf<StringHolder>(SimpleString(contactName))
    val formats = mutableListOf("%s")
    // A zero or negative count adds no package line.
    if (packagesCount > 0) {
        args.add(
            StringTemplate(
                format = "%s: %s",
                params = listOf(R.string.los_number_of_packages, packagesCount.toString())
            )
        )
        formats.add("%s")
    }
    if (increasesFinalPrice) {
        formats.add("%s")
        args.add(StringResource(R.string.final_price_will_be_raised))
    }
    return StringTemplate(format = formats.joinToString("\n"), params = args)
}

private inline fun List<Leg>.isNotLast(predicate: (Leg) -> Boolean): Boolean {
    // Returns false on an empty list. It returns true when nothing matches, because indexOfLast
    // gives -1, or when the last match comes before the final leg.
    return isNotEmpty() && indexOfLast(predicate) != lastIndex
}

// True when the last leg matching the predicate lies before the last two legs.
@Suppress("MagicNumber")
private inline fun List<Leg>.isNotLastButOne(predicate: (Leg) -> Boolean): Boolean {
    if (size < 3) return false
    // A result of -1 falls outside the range, so no match gives false. With size 5, lastIndex is 4
    // and matches at 0 to 2 count.
    return indexOfLast(predicate) in 0..(lastIndex - 2)
}
