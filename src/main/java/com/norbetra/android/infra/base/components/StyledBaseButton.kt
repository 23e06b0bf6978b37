package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

private val ButtonShape = RoundedCornerShape(8.dp)

/**
 * Full-width button of the design system, colored by [style]. While [isLoading] the label is
 * replaced by a progress indicator and clicks are ignored; [enabled] false dims the background
 * (see [BaseButtonStyle.buttonColors]). [leadingIcon] is drawn before the label.
 */
@Composable
fun StyledBaseButton(
    modifier: Modifier = Modifier,
    text: String,
    style: BaseButtonStyle = BaseButtonStyle.Brand,
    leadingIcon: Painter? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = AppTheme.dimens.buttonHeight),
        enabled = enabled,
        shape = ButtonShape,
        colors = style.buttonColors(),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The label keeps its place while loading so the button does not change size.
            Row(
                modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leadingIcon != null) {
                    Icon(painter = leadingIcon, contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    text = text,
                    style = AppTheme.typography.text16.medium(),
                    textAlign = TextAlign.Center,
                )
            }
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = LocalContentColor.current,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

/**
 * Compact, content-wide variant of [StyledBaseButton] with an optional [leadingIcon].
 * [onTextLayout] reports each layout of the label, and the content is drawn only once
 * [readyToDraw] is true, so callers can measure labels before showing them.
 */
@Composable
fun StyledBaseButtonSmall(
    modifier: Modifier = Modifier,
    text: String,
    style: BaseButtonStyle = BaseButtonStyle.Brand,
    leadingIcon: ImageVector? = null,
    enabled: Boolean = true,
    readyToDraw: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 36.dp)
            .drawWithContent { if (readyToDraw) drawContent() },
        enabled = enabled,
        shape = ButtonShape,
        colors = style.buttonColors(),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    ) {
        if (leadingIcon != null) {
            Icon(imageVector = leadingIcon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(
            text = text,
            style = AppTheme.typography.text14.medium(),
            onTextLayout = onTextLayout,
        )
    }
}

/**
 * Plain Material button with a text label, for debug and sample screens.
 */
@Composable
fun SimpleButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text = text)
    }
}
