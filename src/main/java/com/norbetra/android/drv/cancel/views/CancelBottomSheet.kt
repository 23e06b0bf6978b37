/*
 * Renders the sheet content where the driver chooses the cancel reason: a title, two destructive
 * buttons and a close button in one column. The two choices go through one callback with a flag,
 * so the caller opens a single detail screen and branches on the value. The sheet holds no state
 * and does not close itself; closing is up to onDismiss.
 */
package com.norbetra.android.drv.cancel.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.drv.cancel.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId

/**
 * Lets the driver say whether the cancel is because of a problem with the shipment
 * ([navigateToDetail] with true) or for another reason (false). Close calls [onDismiss].
 */
@Composable
internal fun CancelBottomSheet(
    navigateToDetail: (fromProblem: Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar, and the inner
    // padding adds the sheet margins.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.cancel_chooser_title),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium(),
        )
        // This button and the next share their style and differ only in the flag they pass; the
        // test tags tell them apart in UI tests.
        StyledBaseButton(
            modifier = Modifier.testTagId("cancel_chooser_problem"),
            text = stringResource(R.string.cancel_chooser_problem),
            style = BaseButtonStyle.DestructiveInverted,
            onClick = { navigateToDetail(true) },
        )
        StyledBaseButton(
            modifier = Modifier.testTagId("cancel_chooser_other"),
            text = stringResource(R.string.cancel_chooser_other),
            style = BaseButtonStyle.DestructiveInverted,
            onClick = { navigateToDetail(false) },
        )
        // The close button uses the Tertiary style and calls onDismiss directly.
        StyledBaseButton(
            modifier = Modifier.testTagId("cancel_chooser_close"),
            text = stringResource(R.string.close),
            style = BaseButtonStyle.Tertiary,
            onClick = onDismiss,
        )
    }
}
