/*
 * Renders PackageIdentificationDetailDialog with noteByDriverRowPreviewData; dismissing does
 * nothing.
 */
package com.norbetra.android.drv.ride_base

import androidx.compose.runtime.Composable

@Composable
private fun NoteByDriverDialogPreview() {
    PackageIdentificationDetailDialog(
        data = noteByDriverRowPreviewData, onDismiss = {})
}
