/*
 * Draws the car row of the driver profile: a round car icon, a 16 dp gap, then a column with the
 * car description above a wrapping row of chips, one ChipWidget per entry in info.chips. Row
 * sizing and spacing come from the shared ProfileFragment.rowModifier. The preview renders a
 * sample car with two identical chips inside DrvTheme, in day and night variants.
 */
package com.nornera.app.norbetra.driver.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.CarInfo
import com.norbetra.android.drv_open_api.models.Chip
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun CarWidget(info: CarInfo) {
    Row(modifier = ProfileFragment.rowModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Modifier order matters here: the circle background fills the full 40 dp, and the 8 dp
        // padding applied after size shrinks the glyph to 24 dp inside it.
        Icon(Icons.Filled.DirectionsCar,
            null,
            modifier = Modifier
                .background(color = AppTheme.colors.tertiaryText, shape = CircleShape)
                .size(40.dp)
                .padding(8.dp),
            tint = AppTheme.colors.invertedText)
        Space(16.dp)
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(info.description, color = AppTheme.colors.primaryText, style = AppTheme.typography.text18)

            // Chips wrap onto extra lines when they run past the available width, with 4 dp
            // between chips and between lines; an empty chips list shows nothing below the
            // description.
            FlowRow(mainAxisSpacing = 4.dp, crossAxisSpacing = 4.dp) {
                info.chips.forEach {
                    ChipWidget(chip = it)
                }

            }
        }

    }
}

@DayNightPreview
@Composable
private fun Preview() {
    val chip = Chip(text = PreviewThemedColorData.white, name = "7P418558", background = PreviewThemedColorData.black, visibleInMenu = false, border = PreviewThemedColorData.black)
    DrvTheme {
        CarWidget(CarInfo(description = "Mazda CX-3 2018", chips = listOf(chip, chip)))
    }
}
