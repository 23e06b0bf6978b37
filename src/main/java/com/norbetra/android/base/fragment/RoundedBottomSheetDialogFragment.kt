/*
 * Gives bottom sheet dialogs rounded top corners. Once the dialog starts, onStart finds the
 * Material sheet view and replaces its background with the drawable built by roundedBackground.
 * That drawable takes the theme's surface colour and the sheet's own elevation, so the elevation
 * overlay can still tint it.
 */
package com.norbetra.android.base.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View

import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment

/**
 * Bottom sheet dialog whose sheet has rounded top corners, filled with the theme's surface
 * colour.
 */
abstract class RoundedBottomSheetDialogFragment : LogBottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        // With no dialog, or no sheet view inside it, nothing changes and the default background
        // stays.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.background = roundedBackground(sheet)
        }
    }

    private fun roundedBackground(sheet: View): MaterialShapeDrawable {
        // Converts 16 dp to pixels for the device density. For example, at a density of 2.625 this
        // gives 42 px.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CORNER_RADIUS_DP,
            sheet.resources.displayMetrics,
        )
        val shape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        // Color.WHITE is used only when the theme does not resolve colorSurface.
        val surface = MaterialColors.getColor(sheet, com.google.android.material.R.attr.colorSurface, Color.WHITE)
        return MaterialShapeDrawable(shape).apply {
            fillColor = ColorStateList.valueOf(surface)
            // Enables the theme's elevation overlay, so the sheet elevation copied next can tint
            // the surface fill as Material surfaces do.
            initializeElevationOverlay(sheet.context)
            elevation = sheet.elevation
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
