/*
 * Wraps Accompanist's navigation bottom sheet. rememberBottomSheetNavigator exposes the library's
 * navigator from this package, and StyledModalBottomSheetLayout renders the library layout with
 * the app's shape, colors and zero elevation. The same navigator instance has to reach both the
 * NavController and the layout, since the layout shows the sheets that navigator holds.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.norbetra.android.infra.base.theme.AppTheme
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator as accompanistBottomSheetNavigator

/**
 * Navigator for `bottomSheet` destinations; pass it to rememberNavController and to
 * [StyledModalBottomSheetLayout].
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun rememberBottomSheetNavigator(): BottomSheetNavigator = accompanistBottomSheetNavigator()

/**
 * Hosts [content] (usually a NavHost) and shows its `bottomSheet` destinations as a modal sheet
 * in the app's look.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun StyledModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // With elevation 0 the sheet casts no shadow. The scrim behind it uses Material's default
    // color.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        modifier = modifier,
        sheetShape = SheetShape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = AppTheme.colors.surface0,
        sheetContentColor = AppTheme.colors.primaryText,
        scrimColor = ModalBottomSheetDefaults.scrimColor,
        content = content,
    )
}
