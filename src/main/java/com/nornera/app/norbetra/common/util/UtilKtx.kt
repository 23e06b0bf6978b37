package com.nornera.app.norbetra.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.location.Location
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.logger.Logger
import com.norbetra.api.model.value.Position

/**
 * An error handler that drops the error, for streams whose failure changes nothing.
 */
val IGNORE: (Throwable) -> Unit = { }

fun Context.colorStateList(@ColorRes colorRes: Int): ColorStateList =
    requireNotNull(ContextCompat.getColorStateList(this, colorRes))

fun Fragment.colorStateList(@ColorRes colorRes: Int): ColorStateList = requireContext().colorStateList(colorRes)

/**
 * Starts the activity when some app can handle the intent; when none can, the failure is logged
 * instead of crashing the app.
 */
fun startActivitySafe(fragment: Fragment, intent: Intent) {
    try {
        fragment.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger.warn("startActivitySafe", e) { "no activity for $intent" }
    }
}

/**
 * A null location gives null.
 */
fun Location?.toLatLng(): LatLng? = this?.let { LatLng(it.latitude, it.longitude) }

fun Position.toLatLng(): LatLng = LatLng(lat, lon)
