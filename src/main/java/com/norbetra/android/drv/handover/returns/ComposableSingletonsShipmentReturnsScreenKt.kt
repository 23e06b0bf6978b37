/*
 * Holds two composable lambdas as singletons. One draws a divider in the surface1 colour between
 * lazy list items. The other renders ShipmentReturnsScreen with preview shipment-return data and
 * an empty callback.
 */
package com.norbetra.android.drv.handover.returns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import com.norbetra.android.drv.handover.PreviewData
import com.norbetra.android.infra.base.theme.AppTheme

object ComposableSingletonsShipmentReturnsScreenKt {
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Divider(color = AppTheme.colors.surface1)
    }

    internal var lambda_2: @Composable () -> Unit = {
        ShipmentReturnsScreen("Zásilky k vrácení • 9 ks", PreviewData.SHIPMENT_RETURNS, {})
    }
}
