/*
 * Builds the flow screen for the note fragment, with showAsDialog false so that closing it goes
 * through the dialog flow.
 */
@file:JvmName("NoteForDriverFragmentKt")

package com.norbetra.android.newride.delivery

import com.norbetra.android.core.navigation.DialogScreen

internal fun createNoteForDriverScreen(note: String): DialogScreen {
    return DialogScreen(
        fragment = NoteForDriverFragment::class,
        value = NoteForDriverFragment.Params(
            noteForDriver = note,
            showAsDialog = false,
        )
    )
}
