/*
 * Fixed composable lambdas that render NextRideInfo with sample overview data, a fake server clock
 * set to the current instant and an empty button slot.
 */
package com.norbetra.android.newride.next_ride

import androidx.compose.runtime.Composable
import java.time.Instant
import com.norbetra.android.coretestutils.FakeServerTime

object NextRideInfoSingletons {

    internal val lambda1: @Composable () -> Unit =
        { }

    internal val lambda2: @Composable () -> Unit =
        {
            NextRideInfo(
                overview = previewNextRideOverview(),
                serverTime = FakeServerTime().apply { instantTime = Instant.now() },
                button = NextRideInfoSingletons.lambda1
            )
        }
}
