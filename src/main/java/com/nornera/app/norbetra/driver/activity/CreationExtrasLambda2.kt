/*
 * Returns the producer's CreationExtras, or the activity's default view-model creation extras when
 * the producer is null, since the producer itself never yields null.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasLambda2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
