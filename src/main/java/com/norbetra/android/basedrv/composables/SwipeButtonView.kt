/*
 * Wraps the View-based SwipeButton in Compose through AndroidView, stretched to full width. The
 * view is built once in the factory, where it is wired to a lifecycle owner and the state's
 * callback. Each recomposition then copies the text and enabled flag from SwipeButtonState onto
 * the same view.
 */
package com.norbetra.android.basedrv.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.norbetra.android.basedrv.view.SwipeButton
import com.norbetra.android.core.coroutines.asLivingViewOwner

@Composable
fun SwipeButtonView(
    modifier: Modifier = Modifier,
    state: SwipeButtonState,
    id: Int? = null,
) {
    // Read during composition, because composition locals cannot be read inside the factory
    // lambda.
    val owner = LocalLifecycleOwner.asLivingViewOwner()

    AndroidView(
        factory = { context ->
            SwipeButton(context).apply {
                // init gets the owner and a lambda that forwards to the state's clickListener.
                init(owner) { state.clickListener() }
                // The id is set only when one is passed, so the view keeps its default id
                // otherwise.
                id?.also { setId(it) }
            }
        },
        modifier = modifier.fillMaxWidth(),
        update = {
            it.text = state.text
            it.isEnabled = state.enabled
        },
    )
}
