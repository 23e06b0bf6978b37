/*
 * Draws skeleton rows as loading placeholders: PlaceholderList stacks [rows] groups, and each
 * group holds three PlaceholderLine bars of different widths filled with the theme's surface0
 * colour.
 */
package com.norbetra.android.basedrv.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme

/**
 * Grey placeholder rows shown in a paged list while a page is loading.
 */
@Composable
fun PlaceholderList(rows: Int = 3) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp),
	) {
		// With rows = 0 only the empty column's 16 dp padding remains; the default of 3 draws nine
		// bars.
		repeat(rows) {
			Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
				PlaceholderLine(Modifier.fillMaxWidth(0.4f))
				PlaceholderLine(Modifier.fillMaxWidth(0.8f))
				PlaceholderLine(Modifier.fillMaxWidth(0.6f))
			}
		}
	}
}

@Composable
private fun PlaceholderLine(modifier: Modifier) {
	// An empty Column works as a plain rounded box, 14 dp high, whose width comes from the
	// caller's modifier.
	Column(
		modifier = modifier
			.height(14.dp)
			.background(AppTheme.colors.surface0, RoundedCornerShape(4.dp)),
	) {}
}
