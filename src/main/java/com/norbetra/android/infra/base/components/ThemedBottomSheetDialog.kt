/*
 * Wraps BottomSheetDialog in the app's theme: a full-width Surface with the shared top-rounded
 * shape holds a column with a drag handle, then the caller's content. The same properties object
 * configures the dialog and decides whether the handle is drawn, so the handle appears exactly
 * when the sheet is draggable.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialog
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialogProperties

/**
 * Rounds only the top corners. It is internal, so other components in this module can reuse it.
 */
internal val SheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/**
 * Bottom sheet dialog in the app's look: rounded top corners on the theme's surface, with a drag
 * handle when the sheet can be dragged.
 */
@Composable
fun ThemedBottomSheetDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    BottomSheetDialog(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = SheetShape,
            color = AppTheme.colors.surface0,
            contentColor = AppTheme.colors.primaryText,
        ) {
            // The navigation bar padding is applied inside the Surface. The surface color
            // therefore still extends under the navigation bar, while the handle and content stay
            // above it.
            Column(modifier = Modifier.navigationBarsPadding()) {
                if (properties.behaviorProperties.isDraggable) {
                    // A 32 by 4 dp pill with 2 dp corners, centered 8 dp below the sheet's top
                    // edge.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp)
                            .size(width = 32.dp, height = 4.dp)
                            .background(AppTheme.colors.surface8, RoundedCornerShape(2.dp)),
                    )
                }
                content()
            }
        }
    }
}
