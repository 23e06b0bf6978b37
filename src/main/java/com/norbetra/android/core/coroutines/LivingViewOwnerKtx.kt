package com.norbetra.android.core.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner

/**
 * Wraps the current lifecycle owner of the composition; the same wrapper is kept while the owner
 * stays the same.
 */
@Composable
fun ProvidableCompositionLocal<LifecycleOwner>.asLivingViewOwner(): LivingViewOwner {
    val owner = current
    return remember(owner) {
        object : LivingViewOwner {
            override val lifecycleOwner: LifecycleOwner = owner
        }
    }
}
