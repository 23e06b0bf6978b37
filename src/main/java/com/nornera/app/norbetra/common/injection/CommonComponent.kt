/*
 * Declares the Dagger component that hands the app's shared objects to the rest of the code: the
 * API clients, the user, settings, formatting and server callback handling. Its factory takes the
 * App instance and a BaseComponent, whose getters supply the context, the API factory and other
 * base objects. Each abstract getter exposes one binding, inject fills the App's own fields, and
 * listenForGlobalErrors starts the listener for unhandled server errors.
 */
package com.nornera.app.norbetra.common.injection

import com.google.gson.Gson
import com.nornera.api2.taxi.EventLogApi
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.GoogleApiAvailabilityProvider
import com.nornera.app.norbetra.common.model.ConfigClient
import com.nornera.app.norbetra.common.model.FeedbackClient
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue
import com.nornera.app.norbetra.common.server.v3.GlobalServerErrorsListener
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.DataDogSettingsCreator
import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.nornera.app.norbetra.common.util.LocaleProvider
import com.nornera.app.norbetra.common.util.Preferencer
import com.nornera.app.norbetra.common.util.VersionProvider
import com.nornera.app.norbetra.common.util.ViewModelCoroutineScopeProvider
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.basedrv.utils.MoneyFormatter
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope

/**
 * What the app modules share: the legacy APIs, the user, the settings and the server callback
 * handling. Built in App.attachBaseContext on top of the BaseComponent.
 */
@CommonScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [CommonModule::class],
)
abstract class CommonComponent {

    abstract fun getApp(): App
    abstract fun getBaseComponent(): BaseComponent

    /**
     * Two clients per API: the com.nornera.api2.taxi and com.norbetra.api.client interfaces are
     * distinct types, each created once per component from the base component's API factory.
     */
    abstract fun getOldNorbetraApi(): com.nornera.api2.taxi.NorbetraApi
    abstract fun getUserManagementApi(): com.nornera.api2.taxi.UserManagementApi
    abstract fun getEventLogApi(): EventLogApi
    abstract fun getNorbetraApi(): com.norbetra.api.client.NorbetraApi
    abstract fun getUserManagementApiKotlin(): com.norbetra.api.client.UserManagementApi

    /**
     * One instance per component, also handed to the feedback client and to the global errors
     * listener.
     */
    abstract fun getServerCallbackService(): ServerCallbackService
    abstract fun getCallbacksPersistentQueue(): CallbacksPersistentQueue
    /**
     * Not scoped: each call returns a new listener.
     */
    abstract fun getGlobalServerErrorsListener(): GlobalServerErrorsListener

    /**
     * Comes from App.getUser on every request, not from a stored instance.
     */
    abstract fun getUser(): User
    abstract fun getConfigClient(): ConfigClient
    abstract fun getFeedbackClient(): FeedbackClient
    abstract fun getPreferencer(): Preferencer
    abstract fun getVersionProvider(): VersionProvider
    abstract fun getLocaleProvider(): LocaleProvider
    abstract fun getDispatcherProvider(): DispatcherProvider
    abstract fun getViewModelCoroutineScopeProvider(): ViewModelCoroutineScopeProvider
    abstract fun getGoogleApiAvailabilityProvider(): GoogleApiAvailabilityProvider
    abstract fun getDataDogSettingsCreator(): DataDogSettingsCreator
    abstract fun getGson(): Gson
    abstract fun getMoneyFormatter(): MoneyFormatter

    /**
     * Fills the App's bus, handler, preferences and app visibility use case.
     */
    abstract fun inject(app: App)

    /**
     * Starts reacting to server errors no caller handled, for as long as the scope lives.
     */
    fun listenForGlobalErrors(scope: CoroutineScope) {
        // getGlobalServerErrorsListener builds a new listener per call, so each call of this
        // method starts a listener of its own on the given scope.
        getGlobalServerErrorsListener().listen(scope)
    }

    @Component.Factory
    interface Factory {
        /**
         * app is bound as an instance, so any binding can inject App; baseComponent is the
         * dependency whose getters the component draws on.
         */
        fun create(@BindsInstance app: App, baseComponent: BaseComponent): CommonComponent
    }
}
