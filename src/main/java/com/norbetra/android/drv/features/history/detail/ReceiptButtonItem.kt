/*
 * Renders a lazy list item as a secondary receipt button whose label and target come from the
 * item's button data. The click handler is a ShowReceiptAction built from the screen contract, the
 * current context and that data, so tapping the button passes the data's url to the contract's
 * showReceipt.
 */
package com.norbetra.android.drv.features.history.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import kotlin.jvm.functions.Function3

class ReceiptButtonItem(
    private val it: Any?,
    private val contract: HistoryRidesDetailScreenContract,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item must be ButtonData, and any other value throws ClassCastException here.
        val data = it as HistoryRidesDetailScreenContract.ButtonData
        // CompositionLocals can only be read while composing, so the context is captured here for
        // the click action to use later.
        val context = LocalContext.current
        StyledBaseButton(
            modifier = Modifier.padding(vertical = 8.dp),
            text = stringResource(id = data.title),
            style = BaseButtonStyle.Secondary,
            leadingIcon = rememberVectorPainter(image = Icons.Filled.Receipt),
            isLoading = false,
            onClick = ShowReceiptAction(contract, context, data),
        )
    }
}
