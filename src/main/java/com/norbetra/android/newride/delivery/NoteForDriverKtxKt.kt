/*
 * Binds the note layout: it hides the layout for a blank note or when showing is off. Otherwise it
 * shows the text and, after layout, checks whether maxLines cut the text off. Only a truncated
 * note gets see-more, ripples and click handlers that pass the full note to the listener. The
 * layout listener is registered before the text is set, so the check sees the new text's line
 * count.
 */
@file:JvmName("NoteForDriverKtxKt")

package com.norbetra.android.newride.delivery

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.norbetra.android.newride.databinding.NoteForDriverLayoutBinding
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

fun NoteForDriverLayoutBinding.render(
    noteForDriver: String?,
    noteClickListener: (String) -> Unit,
    showNote: Boolean
) {
    // Null, empty and whitespace-only notes all hide the layout.
    if (noteForDriver.isNullOrBlank() || !showNote) {
        root.gone()
        return
    }

    root.visible()
    root.clipToOutline = true

    seeMore.setRipple()
    seeMore.setOnClickListener { noteClickListener(noteForDriver) }

    notes.isEllipsized { ellipsized ->
        seeMore.visible(ellipsized)

        if (ellipsized) {
            root.setRipple()

            root.setOnClickListener {
                noteClickListener(noteForDriver)
            }

            // Only open the note when the click is not part of a text selection
            notes.setOnClickListener {
                if (notes.selectionStart == -1 && notes.selectionEnd == -1) {
                    noteClickListener(noteForDriver)
                }
            }
        }
    }
    notes.text = noteForDriver
}

private fun View.setRipple() {
    // View.foreground needs API 23, so older devices get no ripple.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }

    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
}

private fun TextView.isEllipsized(onReady: (ellipsized: Boolean) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes the check run once, on the first layout pass after
            // registration.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // For example, four laid-out lines with maxLines 3 reports true.
            onReady(lineCount > maxLines)
        }
    })
}
