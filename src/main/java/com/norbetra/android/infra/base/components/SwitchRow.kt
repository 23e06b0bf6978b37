/*
 * Lays out a labelled switch whose whole row is one toggleable element. Clicks, the enabled state
 * and the Switch accessibility role all sit on the Row, and the Switch inside only mirrors
 * checked. The caller owns the state: the row reports the requested value through onCheckedChange
 * and changes nothing until a new checked is passed back.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * A row with [text] and a switch at its end; tapping anywhere on the row toggles it.
 */
@Composable
fun SwitchRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.text16,
    enabled: Boolean = true,
) {
    // toggleable passes the opposite of checked to onCheckedChange, so a tap on an off row calls
    // it with true. When enabled is false, the row ignores taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = AppTheme.dimens.minHeight)
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left after the spacer and the switch, so long
        // text wraps instead of pushing the switch out.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.primaryText,
            style = textStyle,
        )
        // A fixed 16dp gap keeps the label from touching the switch.
        Spacer(Modifier.width(16.dp))
        Switch(
            checked = checked,
            // The row handles the toggle, so the switch itself only displays the state.
            onCheckedChange = null,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppTheme.colors.brandBlue,
                checkedTrackColor = AppTheme.colors.brandBlue,
            ),
        )
    }
}
