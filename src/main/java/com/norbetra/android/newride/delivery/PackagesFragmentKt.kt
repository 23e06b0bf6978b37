/*
 * Builds the dialog screen that opens PackagesFragment with its Params, and formats the one-line
 * styled text each package row shows.
 */
@file:JvmName("PackagesFragmentKt")

package com.norbetra.android.newride.delivery

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.navigation.DialogScreen
import com.norbetra.android.core.navigation.Screen
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.newride.api.DeliveryKind

fun createPackageScreen(packages: List<Package>, deliveryKind: DeliveryKind): Screen? {
    // An empty list yields null, so callers get no screen to show.
    if (packages.isEmpty()) return null

    val params = PackagesFragment.Params(
        packages = packages.map(Package::toWrapper),
        deliveryKind = deliveryKind,
    )

    return DialogScreen(
        fragment = PackagesFragment::class,
        value = params,
    )
}

internal fun Package.toPackageItemText(pcsText: String): SpannedString {
    // Only the name is bold. The span's exclusive end keeps the text appended after it unstyled.
    // For example, two parcels, pcsText "pcs" and id "A1" give the bold name followed by " (2pcs)
    // A1".
    val title = SpannableStringBuilder()

    // Recipient name in bold
    title.append(
        recipientName,
        StyleSpan(Typeface.BOLD),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
    )

    if (parcels.isNotEmpty()) {
        title.append(" (${parcels.size}$pcsText)")
    }

    if (packageId.isNotEmpty()) {
        title.append(" $packageId")
    }

    // Freezes the builder into an immutable copy for the TextView.
    return SpannedString(title)
}
