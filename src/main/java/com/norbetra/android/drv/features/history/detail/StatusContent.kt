/*
 * Draws a ride's status label inside a lazy item scope, after a 4 dp space, when the status maps
 * to a displayable value. The mapped value's first part is a string resource id and its second is
 * the text color.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.features.history.toUi
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import kotlin.jvm.functions.Function2

internal class StatusContent(
    private val uiModel: HistoryRidesDetailScreenContract.UiModel,
    private val scope: LazyItemScope,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // The status label is only shown when the status maps to a text and color
        val status = uiModel.status.toUi()
        // A null mapping draws nothing at all, not even the spacer.
        if (status != null) {
            scope.Space(4.dp)
            Text(
                text = stringResource(status.first),
                color = status.second,
                style = AppTheme.typography.text16.medium(),
            )
        }
    }
}
