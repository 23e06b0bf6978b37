package com.nornera.app.norbetra.common.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A blocking progress indicator over the screen while shown is true; it can't be dismissed by the
 * user, it goes away when the work behind it ends.
 */
@Composable
fun ProgressDialog(shown: Boolean) {
    if (!shown) {
        return
    }
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))
                .padding(24.dp),
        ) {
            CircularProgressIndicator()
        }
    }
}
