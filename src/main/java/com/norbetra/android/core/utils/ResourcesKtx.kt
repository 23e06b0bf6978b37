package com.norbetra.android.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
fun Fragment.color(@ColorRes colorRes: Int): Int = requireContext().color(colorRes)

fun Context.colorStateList(@ColorRes colorRes: Int): ColorStateList =
    checkNotNull(ContextCompat.getColorStateList(this, colorRes)) { "color $colorRes not found" }

fun Fragment.colorStateList(@ColorRes colorRes: Int): ColorStateList = requireContext().colorStateList(colorRes)

/**
 * A tinted copy of the drawable; the drawable shared by other users of the resource is untouched.
 */
fun Context.getTintDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable {
    val drawable = checkNotNull(ContextCompat.getDrawable(this, drawableRes)) { "drawable $drawableRes not found" }
    return DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, color(colorRes)) }
}

@JvmName("tintDrawableOf")
fun getTintDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable =
    context.getTintDrawable(drawableRes, colorRes)

/**
 * Scales the bounds so the longer side is [size] px, keeping the aspect ratio.
 */
fun Drawable.resize(size: Int): Drawable {
    val width = intrinsicWidth
    val height = intrinsicHeight
    if (width <= 0 || height <= 0) {
        setBounds(0, 0, size, size)
    } else if (width >= height) {
        setBounds(0, 0, size, size * height / width)
    } else {
        setBounds(0, 0, size * width / height, size)
    }
    return this
}

/**
 * The drawable resource scaled to [size] px (longer side).
 */
fun @receiver:DrawableRes Int.toDrawable(context: Context, size: Int): Drawable? =
    ContextCompat.getDrawable(context, this)?.mutate()?.resize(size)

/**
 * Sets compound drawables (start/end follow the layout direction). Drawables without bounds get
 * their intrinsic size; resized ones keep theirs.
 */
fun TextView.setDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
) {
    listOfNotNull(start, top, end, bottom).forEach {
        if (it.bounds.isEmpty) it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }
    setCompoundDrawablesRelative(start, top, end, bottom)
}

/**
 * ANDROID_ID: stable for the app signing key, user and device; null when the system has none.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String? =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
