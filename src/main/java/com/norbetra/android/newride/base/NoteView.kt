/*
 * Embeds the view-based NoteForDriverView in Compose as a full-width AndroidView. The view's
 * binding renders the given text and click listener, with the note always shown. A day/night
 * preview wraps it in DrvTheme.
 */
package com.norbetra.android.newride.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.newride.delivery.NoteForDriverView
import com.norbetra.android.newride.delivery.render
import com.norbetra.android.utils.DayNightPreview

@Composable
internal fun NoteView(
    text: String,
    noteClickListener: (String) -> Unit
) {
    val modifier = Modifier.fillMaxWidth()
    // Keyed on text and noteClickListener, so a new update lambda holding the current values is
    // built only when one of them changes, not on every recomposition.
    val update = remember(text, noteClickListener) {
        { noteView: NoteForDriverView ->
            noteView.binding.render(
                noteForDriver = text,
                noteClickListener = noteClickListener,
                showNote = true
            )
        }
    }

    AndroidView(
        factory = { ctx -> NoteForDriverView(ctx) },
        modifier = modifier,
        update = update
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
        NoteView(
            text = "Čekám blabla",
            noteClickListener = {}
        )
    }
}
