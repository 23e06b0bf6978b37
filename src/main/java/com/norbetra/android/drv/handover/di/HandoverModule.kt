/*
 * Derives the handover's scoped bindings from the factory inputs: the drop-off taken from the
 * input parameters, a coroutine scope on the default dispatcher, and a payment terminal built from
 * the ride component and the TOM config.
 */
package com.norbetra.android.drv.handover.di

import com.norbetra.android.drv.features.tom.PaymentTerminal
import com.norbetra.android.drv.features.tom.TomConfigProvider
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object HandoverModule {
    @HandoverScope
    @Provides
    fun provideDropOff(inputParams: HandoverFeature.InputParams): DeliveryDropOff = inputParams.deliveryDropOff

    /**
     * One scope per component, so every injectee of the same handover component shares its
     * coroutines.
     */
    @HandoverScope
    @Provides
    fun provideComponentCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    @HandoverScope
    @Provides
    fun providePaymentTerminal(
        baseRideComponent: BaseRideComponent,
        tomConfigProvider: TomConfigProvider
    ): PaymentTerminal = PaymentTerminal.createPaymentTerminal(baseRideComponent, tomConfigProvider)
}
