/*
 * Defines the Dagger component for the driver base layer. It takes every binding from a
 * BaseComponent instance and adds its own through BaseDrvBindsModule and BaseDrvProvidesModule.
 * The provision properties below expose those objects to code and components that depend on it.
 */
package com.norbetra.android.basedrv.di

import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.basedrv.utils.DriverSettings
import com.norbetra.android.basedrv.utils.LocationFilterService
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider
import dagger.Component

@BaseDrvScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [
        BaseDrvBindsModule::class,
        BaseDrvProvidesModule::class
    ]
)
/**
 * Extending BaseComponent as well as depending on it means dependents see the base provisions
 * through this component too.
 */
interface BaseDrvComponent: BaseComponent {

    /**
     * Each property is a provision method Dagger implements. Removing one hides that type from
     * dependents.
     */
    val locationFilterService: LocationFilterService
    val settings: DriverSettings
    val profileRepository: DriverProfileRepository
    val packageIdentificationDataHolder: PackageIdentificationDataHolder
    val iconProvider: ScheduledAuctionsIconProvider
    val moneyFormatter: MoneyFormatter
    val appConfigurationRepository: AppConfigurationRepository
    val showInquiryScreenDataHolder: ShowInquiryScreenDataHolder

    /**
     * The factory is the only way to build the component. It must be given the BaseComponent
     * declared as a dependency.
     */
    @Component.Factory
    interface Factory {
        fun component(baseComponent: BaseComponent): BaseDrvComponent
    }
}
