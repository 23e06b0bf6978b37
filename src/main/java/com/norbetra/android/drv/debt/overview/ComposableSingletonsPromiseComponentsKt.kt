/*
 * Holds four shared composable lambdas for the promise views: an overflow icon, the text of the
 * delete menu item, and two renderings filled with PreviewData.promise. Each is built once, when
 * the object is first used, and is then cast to a plain function of Composer and Int. The
 * menu-item lambda also takes a RowScope, which it ignores. Colours and text styles are read from
 * AppTheme each time a lambda composes.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.norbetra.android.drv.debt.PreviewData
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.theme.AppTheme

object `ComposableSingletons$PromiseComponentsKt` {
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(537023935, false) @Composable {
        // A null content description leaves the icon without an accessibility label, and the tint
        // uses the theme's tertiary text colour.
        Icon(
            Icons.Filled.MoreVert,
            null,
            tint = AppTheme.colors.tertiaryText,
        )
    } as (Composer, Int) -> Unit

    // Content of the delete item in the promise dropdown menu
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_2: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(256903083, false) @Composable { _: RowScope ->
        val deleteTitle = stringResource(R.string.promise_delete)
        Text(
            text = deleteTitle,
            color = AppTheme.colors.destructivePrimary,
            style = AppTheme.typography.text16,
        )
    } as (RowScope, Composer, Int) -> Unit

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(1069907445, false) @Composable {
        // Wraps the single sample promise in a one-item list and passes an empty callback, so
        // nothing reacts to it.
        PromisesLayout(
            listOf(PreviewData.promise),
            {},
        )
    } as (Composer, Int) -> Unit

    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal var lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(-9170987, false) @Composable {
        // Shows one sample promise on its own, again with an empty callback.
        PromiseComponent(
            PreviewData.promise,
            {},
        )
    } as (Composer, Int) -> Unit
}
