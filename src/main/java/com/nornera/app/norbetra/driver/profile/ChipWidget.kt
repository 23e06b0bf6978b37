/*
 * Draws a Chip as a small label with rounded corners, taking its background, optional border and
 * text colours from the chip through toColor. The preview puts a plain chip and a bordered copy
 * side by side, on a blue backdrop and in the DrvTheme.
 */
package com.nornera.app.norbetra.driver.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.basedrv.model.toColor
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.Chip
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun ChipWidget(
		chip: Chip,
) {
	// Background and border use the same 2dp shape, so their corners line up. A null border falls
	// back to the empty Modifier and draws no outline. Padding comes last, so the text sits inside
	// the border.
	Box(
	    modifier = Modifier.background(chip.background.toColor(), RoundedCornerShape(2.dp))
		    .then(
				chip.border?.let { bordered ->
					Modifier.border(1.dp, bordered.toColor(), RoundedCornerShape(2.dp))
				} ?: Modifier
			)
		    .padding(horizontal = 4.dp),
		contentAlignment = Alignment.TopStart
	) {
		Text(
			text = chip.name, color = chip.text.toColor(), style = medium(AppTheme.typography.text12)
		)
	}
}

@DayNightPreview
@Composable
private fun Preview() {
	val chip = Chip(
			background = PreviewThemedColorData.white,
			name = "7P418558",
			text = PreviewThemedColorData.black,
			visibleInMenu = true,
	)

	// Only the border is set on the copy, so the two previews differ just by the outline.
	val chipWithBorder =
		chip.copy(
				border = PreviewThemedColorData.black,
		)
	DrvTheme {
		// The blue backdrop lets the edges of the white chip show.
		Column(
				modifier = Modifier.background(Color.Blue).padding(10.dp),
				verticalArrangement = Arrangement.spacedBy(16.dp)
		) {
			ChipWidget(chip)
			ChipWidget(chipWithBorder)
		}
	}
}
