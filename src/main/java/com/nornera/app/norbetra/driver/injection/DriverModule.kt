/*
 * Dagger module that supplies the driver-side object graph: preferences, a background coroutine
 * scope, navigation and map helpers, messaging and payment-terminal objects, and Retrofit service
 * interfaces. Bindings marked DriverScope are built once per component that carries that scope,
 * then shared, so every consumer gets the same DriverPreferencer, CoroutineScope and navigators.
 * Every Retrofit API here comes from the retrofit instance held by OpenApiFactory. TomConfig and
 * PaymentTerminal are unscoped and rebuilt on each request, so the terminal rereads the preference
 * flags whenever it asks for its config.
 */
package com.nornera.app.norbetra.driver.injection

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.preference.PreferenceManager

import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.nornera.app.norbetra.driver.push.RamlMessageParser
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.google.gson.Gson
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.mqtt.MqttApi
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv.features.tom.PaymentTerminal
import com.norbetra.android.drv.features.tom.TomConfig
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase
import com.norbetra.android.drv_open_api.apis.AlertControllerApi
import com.norbetra.android.drv_open_api.apis.AppParamsControllerApi
import com.norbetra.android.drv_open_api.apis.AuthControllerApi
import com.norbetra.android.drv_open_api.apis.BillingControllerApi
import com.norbetra.android.drv_open_api.apis.DesiredDestinationControllerApi
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import com.norbetra.android.drv_open_api.apis.DriverFleetControllerApi
import com.norbetra.android.drv_open_api.apis.DriverRideCoefficientControllerApi
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi
import com.norbetra.android.drv_open_api.apis.DriverStateControllerApi
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import com.norbetra.android.drv_open_api.apis.MenuControllerApi
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.apis.ScheduledAuctionsControllerApi
import com.norbetra.android.infra.base.messaging.MessageQueue
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase
import com.norbetra.android.infra.core.time.ServerTime

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object DriverModule {

    /**
     * Delegates to provideAppConfig(), which is declared outside this object; scoping fixes its
     * result for the component's lifetime.
     */
    @DriverScope
    @Provides
    fun provideConfiguration(): AppConfig = provideAppConfig()

    /**
     * Receives the scoped DriverPreferencer below, so Driver and every other consumer read and
     * write through one preferences wrapper.
     */
    @DriverScope
    @Provides
    fun provideDriver(gson: Gson, analytics: Analytics, driverPreferencer: DriverPreferencer) =
        Driver.create(gson, analytics, driverPreferencer)

    /**
     * The Named qualifier keeps this "taximeter" store apart from the unqualified
     * SharedPreferences binding; without it Dagger would find two bindings for the same type.
     */
    @DriverScope
    @Provides
    @Named("taximeterPrefs")
    fun provideTaximeterPreferences(driverApp: DriverApp): SharedPreferences = driverApp.getSharedPreferences("taximeter", Context.MODE_PRIVATE)

    /**
     * Wraps the same default SharedPreferences that provideSharedPreferences exposes, so values
     * written through either are visible to the other.
     */
    @DriverScope
    @Provides
    fun provideDriverPreferencer(app: DriverApp, gson: Gson) =
        DriverPreferencer(PreferenceManager.getDefaultSharedPreferences(app), gson)

    @DriverScope
    @Provides
    fun provideSharedPreferences(app: DriverApp): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Work launched in this scope runs on the Default dispatcher pool, not the main thread; one
     * instance is shared per component, including by PeakHoursInfoUseCase.
     */
    @DriverScope
    @Provides
    fun provideAppScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * The cast throws if the system service comes back null, instead of handing a null to
     * consumers.
     */
    @DriverScope
    @Provides
    fun provideLocationManager(context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


    /**
     * Scoped, so every class injected from the component shares one Navigator; the same holds for
     * the bottom sheet, map controller and main navigator below.
     */
    @DriverScope
    @Provides
    fun provideNavigator() = Navigator()

    @DriverScope
    @Provides
    fun provideBottomSheetWrapper() = BottomSheetWrapper()

    @DriverScope
    @Provides
    fun provideBasicMapController() = BasicMapController()

    @DriverScope
    @Provides
    fun provideMainContainer() = MainNavigator()

    /**
     * Creates its coefficient API straight from Retrofit instead of through a binding in this
     * module, and passes in the shared scope, API processor, location provider and server time.
     */
    @DriverScope
    @Provides
    fun provideCoefficientInfoUseCase(
        openApiFactory: OpenApiFactory,
        scope: CoroutineScope,
        apiProcessor: ApiProcessor,
        locationProvider: LocationProvider,
        serverTime: ServerTime
    ): PeakHoursInfoUseCase = PeakHoursInfoUseCase(
        openApiFactory.retrofit.create(DriverRideCoefficientControllerApi::class.java),
        scope,
        apiProcessor,
        locationProvider,
        serverTime
    )

    /**
     * Scoped, so all message processing passes through one use case tied to one MessageQueue.
     */
    @DriverScope
    @Provides
    fun provideProcessMessageUseCase(ramlParser: RamlMessageParser, messageQueue: MessageQueue): ProcessMessageUseCase {
        return ProcessMessageUseCase(ramlParser, messageQueue)
    }

    /**
     * Each request builds a new TomConfig and reads isDevTomEnabled twice. When it returns true, a
     * fixed literal key replaces configClient.gpApiToken and the dev flag is true; otherwise the
     * config client's token is used and the flag is false.
     */
    @Provides
    fun provideTomConfig(
        driverPreferencer: DriverPreferencer,
        configClient: DrvConfigClient,
        featureFlags: FeatureFlagHelper
    ) = TomConfig(
        0, // placeholder id
        if (driverPreferencer.isDevTomEnabled()) "DEV-API-KEY-PLACEHOLDER" else configClient.gpApiToken,
        driverPreferencer.isDevTomEnabled(),
        featureFlags.gpStatusEnabled
    )

    /**
     * The lambda calls tomConfigProvider.get() each time it runs, and because TomConfig is
     * unscoped, each call yields a fresh config that reflects the current dev setting. The
     * terminal itself is unscoped, so each injection site gets its own.
     */
    @Provides
    fun providePaymentTerminal(
        baseDrvComponent: BaseDrvComponent,
        tomConfigProvider: Provider<TomConfig>
    ): PaymentTerminal = PaymentTerminal.createPaymentTerminal(baseDrvComponent) { tomConfigProvider.get() }

    /**
     * One MQTT client per component, built from the injected Context.
     */
    @DriverScope
    @Provides
    fun provideMqttApi(context: Context): MqttApi = MqttApi.create(context)

    // region openApi
    @Reusable
    @Provides
    fun provideNotificationRegistrationControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(NotificationRegistrationControllerApi::class.java)

    /**
     * Reusable lets Dagger cache these service proxies without tying them to DriverScope, so two
     * injection sites may or may not share an instance; each proxy comes from the OpenApiFactory
     * Retrofit.
     */
    @Reusable
    @Provides
    fun provideRideControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(RideControllerApi::class.java)

    @Reusable
    @Provides
    fun provideBillingControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(BillingControllerApi::class.java)

    @Reusable
    @Provides
    fun provideMenuControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(MenuControllerApi::class.java)

    @Reusable
    @Provides
    fun provideAlertsControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(AlertControllerApi::class.java)

    @Reusable
    @Provides
    fun provideDesiredDestinationApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(DesiredDestinationControllerApi::class.java)

    @Reusable
    @Provides
    fun provideScheduledAuctionsApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(ScheduledAuctionsControllerApi::class.java)

    @Reusable
    @Provides
    fun provideEndOfRideControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(EndOfRideControllerApi::class.java)

    @Reusable
    @Provides
    fun provideCoDDebtApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(DriverCodControllerApi::class.java)

    @Reusable
    @Provides
    fun provideDriverStateApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(DriverStateControllerApi::class.java)

    @Reusable
    @Provides
    fun provideDriverSearchInquiryControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(DriverSearchInquiryControllerApi::class.java)

    @Reusable
    @Provides
    fun provideDriverFleetControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(DriverFleetControllerApi::class.java)

    @Reusable
    @Provides
    fun provideAppParamsControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(AppParamsControllerApi::class.java)

    @Reusable
    @Provides
    fun provideAuthControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create(AuthControllerApi::class.java)

    // endregion
}
