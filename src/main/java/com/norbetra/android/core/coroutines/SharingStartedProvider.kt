package com.norbetra.android.core.coroutines

import com.norbetra.android.utils.WhileSubscribedOrRetained
import kotlinx.coroutines.flow.SharingStarted

/**
 * Holds the [SharingStarted] strategies handed out through DI.
 */
data class SharingStartedProvider(
    val lazily: SharingStarted = SharingStarted.Lazily,
    val eagerly: SharingStarted = SharingStarted.Eagerly,
    val whileSubscribed: SharingStarted = SharingStarted.WhileSubscribed(),
    val whileSubscribedOrRetained: SharingStarted = WhileSubscribedOrRetained
)
