/*
 * Dagger component for the handover flow. Its factory binds the feature input parameters, the TOM
 * config provider and the main navigator as instances, and reuses whatever the given
 * BaseRideComponent exposes. HandoverModule builds scoped bindings from these. Each handover
 * fragment gets its fields through its matching inject method, so a component must exist before
 * any fragment is injected.
 */
package com.norbetra.android.drv.handover.di

import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.features.tom.TomConfigProvider
import com.norbetra.android.drv.handover.EndOfStopContainer
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.handover.collect_on_delivery.CoDInstructionsFragment
import com.norbetra.android.drv.handover.collect_on_delivery.CoDPaymentFragment
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationFragment
import com.norbetra.android.drv.handover.pod.ChoosePoDFragment
import com.norbetra.android.drv.handover.pod.CodeFragment
import com.norbetra.android.drv.handover.pod.IdentityDocumentFragment
import com.norbetra.android.drv.handover.pod.IntroPoDFragment
import com.norbetra.android.drv.handover.pod.NameFragment
import com.norbetra.android.drv.handover.pod.SignatureFragment
import com.norbetra.android.drv.ride_base.BaseRideComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings marked HandoverScope exist once per component instance, so all fragments injected from
 * the same component share them.
 */
@HandoverScope
@Component(
    modules = [
        HandoverModule::class
    ],
    dependencies = [BaseRideComponent::class],
)
abstract class HandoverComponent {
    /**
     * The overload is picked by the static fragment type, and each fragment calls the one for
     * itself from its inject override, as ChoosePoDFragment does.
     */
    internal abstract fun inject(fragment: EndOfStopContainer)
    internal abstract fun inject(fragment: CoDInstructionsFragment)
    internal abstract fun inject(fragment: CoDPaymentFragment)
    internal abstract fun inject(fragment: HandoverConfirmationFragment)
    internal abstract fun inject(fragment: ChoosePoDFragment)
    internal abstract fun inject(fragment: CodeFragment)
    internal abstract fun inject(fragment: IdentityDocumentFragment)
    internal abstract fun inject(fragment: IntroPoDFragment)
    internal abstract fun inject(fragment: NameFragment)
    internal abstract fun inject(fragment: SignatureFragment)

    @Component.Factory
    interface Factory {
        // Instances passed here become injectable, while baseRideComponent contributes only the
        // bindings it exposes.
        fun create(
            @BindsInstance
            inputParams: HandoverFeature.InputParams,
            @BindsInstance
            tomConfigProvider: TomConfigProvider,
            @BindsInstance
            navigator: MainNavigator,
            // Dependencies
            baseRideComponent: BaseRideComponent,
        ): HandoverComponent
    }
}
