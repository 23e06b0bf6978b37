/*
 * Holds four composable lambdas, each created once and stored as an object field, so every read
 * returns the same instance. Two draw chevron icons tinted with the theme's branded text color.
 * The other two render BasicInfo and PeriodSwitcher from preview data.
 */
package com.norbetra.android.drv.features.feedback

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import com.norbetra.android.infra.base.theme.AppTheme

// Shared composable lambdas for the feedback screen and its previews.
object ComposableSingletonsFeedbackScreenKt {
    /**
     * A null contentDescription makes accessibility services treat the chevron as decorative.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ChevronLeft,
            contentDescription = null,
            tint = AppTheme.colors.brandedText
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            tint = AppTheme.colors.brandedText
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        BasicInfo(previewBasicInfoData)
    }

    /**
     * The two empty lambdas ignore whatever events PeriodSwitcher reports through them.
     */
    internal val lambda4: @Composable () -> Unit = {
        PeriodSwitcher(
            previewPeriodSwitcherData,
            {},
            {}
        )
    }
}
