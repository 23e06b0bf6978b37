/*
 * Builds a bottom sheet on Compose's Dialog. A full-screen box catches taps outside the sheet, and
 * an inner box aligned to the bottom hosts the content and absorbs its own taps. An optional drag
 * detector turns a long enough downward swipe into a dismiss request.
 */
package com.zalnoria.android.bottomsheetdialog.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A modal dialog whose [content] sits at the bottom of the screen, over a dimmed window. Back and
 * a tap outside the content call [onDismissRequest] as [properties] allow; when the sheet is
 * draggable and hideable, a downward swipe on it does too.
 */
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    // With usePlatformDefaultWidth off, the dialog window spans the screen width so the sheet can
    // fill it. Edge-to-edge mode turns decorFitsSystemWindows off.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = !properties.enableEdgeToEdge,
        ),
    ) {
        // Separate interaction sources keep the outer and inner clickables from sharing press
        // state. Both pass a null indication, so neither shows a ripple.
        val outside = remember { MutableInteractionSource() }
        val inside = remember { MutableInteractionSource() }
        val behavior = properties.behaviorProperties
        // The outer box fills the window, so any tap that the sheet does not consume lands here.
        // It dismisses only when outside-click dismissal is enabled.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = outside, indication = null, enabled = properties.dismissOnClickOutside) {
                    onDismissRequest()
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    // Taps on the sheet itself must not reach the outside area.
                    .clickable(interactionSource = inside, indication = null) {}
                    .then(
                        if (behavior.isDraggable && behavior.isHideable) {
                            // Keyed on onDismissRequest, so the gesture handler restarts with the
                            // new callback when it changes, rather than keeping the old one.
                            Modifier.pointerInput(onDismissRequest) {
                                // Holds the net vertical movement in pixels, positive downward,
                                // and is reset at each drag start.
                                var dragged = 0f
                                // Dismisses when the drag ends more than a third of the sheet's
                                // height downward. For example, a 600 px sheet needs over 200 px
                                // of net downward drag. Upward movement subtracts, and a cancelled
                                // drag never reaches onDragEnd.
                                detectVerticalDragGestures(
                                    onDragStart = { dragged = 0f },
                                    onDragEnd = { if (dragged > size.height / 3f) onDismissRequest() },
                                ) { _, dragAmount -> dragged += dragAmount }
                            }
                        } else {
                            // Without both isDraggable and isHideable, the sheet takes no drag
                            // input here.
                            Modifier
                        }
                    ),
            ) {
                content()
            }
        }
    }
}
