/*
 * Hosts the ride indicators Compose UI inside a classic view hierarchy. setItems maps header
 * indicators with toUi(null) into Compose state. Content reads that state inside DrvTheme, so each
 * setItems call triggers recomposition.
 */
package com.norbetra.android.newride.base

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator

internal class RideIndicatorsAndroidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    /**
     * Starts with two empty lists so Content can render before setItems is called.
     */
    private val _items = mutableStateOf(RideIndicatorsData(emptyList(), emptyList()))

    fun setItems(items: List<HeaderOrderIndicator>) {
        _items.value = items.toUi(null)
    }

    @Composable
    override fun Content() {
        DrvTheme {
            RideIndicatorsView(_items.value)
        }
    }
}
