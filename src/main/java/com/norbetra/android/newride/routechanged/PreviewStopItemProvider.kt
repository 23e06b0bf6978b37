/*
 * Feeds Compose previews with one copy of previewRouteChangeStop for each RouteChangedStopState
 * value, so a preview renders every stop state.
 */
package com.norbetra.android.newride.routechanged

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norbetra.android.drv_open_api.models.RouteChangedStop
import com.norbetra.android.drv_open_api.models.RouteChangedStopState
import kotlin.sequences.Sequence

internal class PreviewStopItemProvider : PreviewParameterProvider<RouteChangedStop> {

    /**
     * The Sequence lambda runs on each iteration, so values() and the copies are rebuilt every
     * time the previews read it.
     */
    override val values: Sequence<RouteChangedStop> =
        Sequence { RouteChangedStopState.values().map { previewRouteChangeStop.copy(state = it) }.iterator() }
}
