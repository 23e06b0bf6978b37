/*
 * Shows a note in a rounded, bordered box limited to two lines. When the text would run longer,
 * the layout step swaps in a shortened copy ending in a styled see-more label and makes the box
 * clickable. Clicking opens a bottom sheet with NoteDialog, which shows the whole note in a
 * scrollable frame with a close button. Both views draw their frame from the same private border,
 * padding and color values.
 */
package com.norbetra.android.drv.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.R
import com.norbetra.android.core.utils.firstChars
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.LinkifyText
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun NoteView(text: String, style: NoteViewStyle) {
	// Only a click sets this flag, and only once truncation has made the box clickable. The
	// dialog's dismiss and its close button both clear it.
	var showNoteDialog by remember { mutableStateOf(false) }

	if (showNoteDialog) {
		ThemedBottomSheetDialog(onDismissRequest = { showNoteDialog = false }) {
			NoteDialog(note = text) { showNoteDialog = false }
		}
	}

	val measurer = rememberTextMeasurer()
	val textStyleLarge = style.main
	val seeMore = stringResource(id = R.string.see_more)
	val seeMoreStyle = AppTheme.typography.text16
	val seeMoreColor = AppTheme.colors.brandedText
	val primaryTextColor = textColor

	// Keyed on text, so a new note starts again from the full, untruncated string until the layout
	// pass measures it.
	var shownText by remember(text) { mutableStateOf(buildAnnotatedString { withStyle(style = SpanStyle(color = primaryTextColor)) { append(text) } }) }

	// Also keyed on text, so a short note that replaces a long one is not left clickable.
	var isClickable by remember(text) { mutableStateOf(false) }

	Box(modifier = Modifier
		.fillMaxWidth()
		.border(width = borderWidth, color = borderColor, shape = borderShape)
		.background(color = backgroundColor, shape = borderShape)
		.clip(borderShape)
		.then(
			if (isClickable) {
				Modifier.clickable { showNoteDialog = true }
			} else {
				Modifier
			}
		)
		.padding(horizontal = horizontalPadding, vertical = verticalPadding)
		.layout { measurable, constraints ->
			val result = measurer.measure(AnnotatedString(text), textStyleLarge, constraints = constraints)
			// The layout modifier comes after padding in the chain, so these constraints already
			// exclude the padding. The text is therefore measured at the width it is really drawn.
			if (result.lineCount > maxLines) {
				val seeMoreMeasureResult = measurer.measure(AnnotatedString(seeMore), seeMoreStyle)
				// Finds the character index on the first line at the x position equal to the
				// label's width. That index stands in for how many characters the label displaces.
				val seeMoreEnd = result.getOffsetForPosition(Offset(seeMoreMeasureResult.size.width.toFloat(), 0f))

				// The visible end of the last allowed line, with maxLines of 2 giving line index
				// 1.
				val endOfLine = result.getLineEnd(maxLines - 1, true)

				isClickable = true

				shownText =
					buildAnnotatedString {
						withStyle(style = SpanStyle(color = primaryTextColor)) {
							// Subtracting 4 leaves room for the four characters of "... ".
							append(text.firstChars(endOfLine - seeMoreEnd - 4).trimEnd())
							append("... ")
						}
						withStyle(style = SpanStyle(color = seeMoreColor, fontSize = style.seeMore)) {
							append(seeMore)
						}
					}
			}

			// The text measured above only decides what to show. The real content is still
			// measured and placed unchanged at the origin.
			val placeable = measurable.measure(constraints)
			layout(placeable.width, placeable.height) {
				placeable.place(0, 0)
			}
		}) {
		LinkifyText(
			text = shownText,
			4,
			style = textStyleLarge,
			maxLines = maxLines,
			onClick = { if (isClickable) showNoteDialog = true },
		)
	}
}

@Composable
internal fun NoteDialog(note: String, onClose: () -> Unit) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
		modifier = Modifier.padding(16.dp)
	) {
		// The dialog always uses the DETAIL style and no line limit, so the full note is shown
		// whatever style the inline view used.
		val textStyle = NoteViewStyle.DETAIL.main
		LinkifyText(
			text = note,
			4,
			style = textStyle,
			textColor = AppTheme.colors.primaryText,
			modifier = Modifier
				.verticalScroll(rememberScrollState())
				.fillMaxHeight()
				.border(width = borderWidth, color = borderColor, shape = borderShape)
				.padding(horizontal = horizontalPadding, vertical = verticalPadding),
		)

		Space(16.dp)

		StyledBaseButton(
			text = stringResource(R.string.close),
			style = BaseButtonStyle.Tertiary,
			onClick = onClose,
		)
	}
}

private val borderWidth = 2.dp

/**
 * Drives both the truncation check and the maxLines passed to LinkifyText. Changing it moves the
 * cut point and the line cap together.
 */
private val maxLines = 2

private val horizontalPadding = 16.dp

private val verticalPadding = 12.dp

private val borderColor: Color
	@Composable
	get() = AppTheme.colors.surface0

private val borderShape: Shape
	@Composable
	get() = RoundedCornerShape(8.dp)

private val backgroundColor: Color
	@Composable
	get() = AppTheme.colors.surface1

private val textColor: Color
	@Composable
	get() = AppTheme.colors.primaryText

@DayNightPreview
@Composable
private fun NoteViewPreview() {
	DrvTheme {
	}
}


@DayNightPreview
@Composable
private fun NoteDialogPreview() {
	DrvTheme {
	}
}
