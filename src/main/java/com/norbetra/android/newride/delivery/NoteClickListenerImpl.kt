/*
 * A reusable function object that turns a note string into a note dialog screen and shows it
 * through the injected dialog flow.
 */
package com.norbetra.android.newride.delivery

import com.norbetra.android.newride.navigation.DialogScreenFlow
import dagger.Reusable
import javax.inject.Inject

@Reusable
class NoteClickListenerImpl @Inject constructor(
    private val dialogScreenFlow: DialogScreenFlow,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        val screen = createNoteForDriverScreen(p1)
        dialogScreenFlow.showDialog(screen)
    }
}
