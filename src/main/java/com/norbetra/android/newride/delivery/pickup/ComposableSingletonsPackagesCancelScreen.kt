/*
 * Holds two reusable composable lambdas stored as fields. The first draws a Close icon tinted with
 * the theme's primary text color. The second renders Content with one preview package and
 * callbacks that do nothing.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.infra.base.theme.AppTheme

@kotlin.jvm.JvmField
internal val lambda1: @Composable (() -> kotlin.Unit) =
    @Composable {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
            tint = AppTheme.colors.primaryText,
        )
    }

@kotlin.jvm.JvmField
internal val lambda2: @Composable (() -> kotlin.Unit) =
    @Composable {
        Content(
            listOf(
                PreviewData.packageItem(),
            ),
            onCloseClicked = {

            },
            onCancelClicked = {},
        )
    }
