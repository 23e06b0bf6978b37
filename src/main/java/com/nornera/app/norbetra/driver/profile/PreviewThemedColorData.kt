/*
 * Holds two fixed ThemedColor constants, each pairing a separate light and dark B4fColor hex
 * string, as ready-made sample values.
 */
package com.nornera.app.norbetra.driver.profile

import com.norbetra.android.drv_open_api.models.B4fColor
import com.norbetra.android.drv_open_api.models.ThemedColor

object PreviewThemedColorData {
    val white = ThemedColor(
        light = B4fColor("#131C25"),
        dark = B4fColor("#FFFFFF"),
    )
    val black = ThemedColor(
        light = B4fColor("#FFFFFF"),
        dark = B4fColor("#002250"),
    )
}
