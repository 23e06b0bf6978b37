package com.norbetra.android.utils

import android.content.res.Configuration

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable twice, in the light and in the dark theme.
 */
@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class DayNightPreview
