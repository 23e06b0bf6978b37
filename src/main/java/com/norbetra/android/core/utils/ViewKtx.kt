/*
 * View extensions that tie nullable content to visibility, switch ViewSwitcher children, resolve
 * dimension and color resources, and animate a loading text. The animation runs in a Job from
 * LivingViewOwner.launchWhenVisible, with its dot counter held outside that block.
 */
package com.norbetra.android.core.utils

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.utils.gone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

const val PROGRESS_JOB_DELAY = 500L

fun TextView.startProgressJob(text: String, livingViewOwner: LivingViewOwner): Job {
    // Kept outside the block so the dot count survives relaunches
    var dots = 0
    return livingViewOwner.launchWhenVisible {
        while (isActive) {
            this@startProgressJob.text = text + ".".repeat(dots)
            // Dots cycle from 0 to 3, so "Loading" becomes "Loading.", "Loading..", "Loading...",
            // then starts over, one step every 500 ms until the Job is cancelled.
            dots = (dots + 1) % 4
            delay(PROGRESS_JOB_DELAY)
        }
    }
}

fun TextView.showText(text: String?) {
    setText(text)
    gone(text == null)
}

fun ImageView.showImage(@DrawableRes resId: Int?) {
    gone(resId == null)
    // A null id leaves the previous drawable in place; only the visibility changes.
    resId?.let(::setImageResource)
}

fun ViewSwitcher.displayView(view: View) {
    displayedChild = indexOfChild(view)
}

fun TextView.setTextSize(@DimenRes size: Int) =
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))

@Suppress("unused")
fun ImageView.setTint(@ColorRes colorRes: Int?) {
    ImageViewCompat.setImageTintList(
        this,
        colorRes?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
    )
}
