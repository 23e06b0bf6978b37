/*
 * Renders a tappable payment-option row with a leading icon, a title stacked over a description,
 * and a trailing chevron. ConstraintLayout gives the texts whatever width is left between the two
 * icons, and a tap anywhere on the row calls the caller's onClick.
 */
package com.norbetra.android.drv.debt.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.debt.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PaymentTypeComponent(
    iconRes: Int,
    iconTint: Color = Color.Unspecified,
    titleRes: Int,
    descriptionRes: Int,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding, the tap target and ripple include the 16dp and 8dp
    // margins, not just the content.
    ConstraintLayout(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        val (icon, title, description, arrow) = createRefs()

        // The 16dp end padding is part of the icon's constrained box, so texts linked to icon.end
        // start 16dp after the 24dp glyph.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
                .constrainAs(icon) { centerVerticallyTo(parent) },
            tint = iconTint,
        )

        Text(
            text = stringResource(titleRes),
            modifier = Modifier.constrainAs(title) {
                start.linkTo(icon.end)
                end.linkTo(arrow.start)
                // With fillToConstraints the title is exactly as wide as the gap from icon end to
                // arrow start, so long text wraps instead of running under the chevron.
                width = Dimension.fillToConstraints
            },
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16.medium(),
        )

        Text(
            text = stringResource(descriptionRes),
            modifier = Modifier.constrainAs(description) {
                start.linkTo(icon.end)
                end.linkTo(arrow.start)
                // Only the description is placed vertically, directly below the title, while both
                // icons are centred on the row's height.
                top.linkTo(title.bottom)
                width = Dimension.fillToConstraints
            },
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text14
        )

        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.constrainAs(arrow) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
            tint = AppTheme.colors.tertiaryText,
        )
    }
}

@DayNightPreview
@Composable
private fun PreviewPaymentType() {
    DrvTheme {
        // No iconTint is passed, so the default Color.Unspecified draws the drawable in its own
        // colours.
        PaymentTypeComponent(
            R.drawable.ic_qr_code,
            titleRes = R.string.debt_pay_qr_code,
            descriptionRes = R.string.debt_pay_qr_code_desc,
            onClick = {},
        )
    }
}
