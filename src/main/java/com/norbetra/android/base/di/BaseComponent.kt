/*
 * Declares the Dagger graph for the base layer. It takes CoreComponent as a dependency and also
 * extends its interface, so callers reach core and base objects through one component. Each
 * property is a provision method that Dagger fills from the two modules or from the core
 * component. The graph can be built only through the nested factory, which needs the core
 * component plus the app settings and messaging configuration given at creation time.
 */
package com.norbetra.android.base.di

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.base.location.LocationPermissionDialog
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.retrofit2.SignUpInterceptor
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.base.utils.CurrencyFormatProvider
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.infra.base.messaging.MessageQueue
import com.norbetra.android.infra.base.messaging.MessagingConfiguration
import com.norbetra.android.infra.core.utils.KeyValueStorage

import dagger.BindsInstance
import dagger.Component

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import okhttp3.OkHttpClient

@Component(
    dependencies = [CoreComponent::class],
    modules = [
        BaseBindsModule::class,
        BaseProvidesModule::class,
    ]
)
@BaseScope
interface BaseComponent : CoreComponent {

    val locationProvider: LocationProvider
    val locationPermissionsHelper: LocationPermissionsHelper
    val permissionProvider: PermissionProvider
    val currencyFormatProvider: CurrencyFormatProvider
    val keyValueStorageFactory: KeyValueStorage.Factory
    val locationPermissionDialog: LocationPermissionDialog

    val openApiFactory: OpenApiFactory
    val okHttpClient: OkHttpClient
    val signUpInterceptor: SignUpInterceptor

    val messagingConfiguration: MessagingConfiguration
    val messageQueue: MessageQueue

    val dateTimeFormatter: DateTimeFormatter

    val soundService: SoundService

    val appSettings: AppSettings
    val phoneNumberUtil: PhoneNumberUtil

    @Component.Factory
    interface Factory {
        fun component(
            coreComponent: CoreComponent,
            @BindsInstance appSettings: AppSettings,
            @BindsInstance config: MessagingConfiguration,
        ): BaseComponent
    }
}
