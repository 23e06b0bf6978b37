/*
 * Custom FrameLayout that inflates the note layout binding without a parent, then adds its root as
 * a child, and exposes the binding for rendering.
 */
package com.norbetra.android.newride.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.norbetra.android.newride.databinding.NoteForDriverLayoutBinding

class NoteForDriverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = NoteForDriverLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        val root = binding.root

        addView(root)
    }
}
