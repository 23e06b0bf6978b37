/*
 * Converts a ColoredLabel to its wrapper, turning its textColor into a ThemedColorWrapper.
 */
@file:JvmName("ColoredLabelWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.ColoredLabel

fun ColoredLabel.toWrapper(): ColoredLabelWrapper {
    return ColoredLabelWrapper(
        text = text,
        textColor = textColor.toWrapper(),
    )
}
