/*
 * Implements CommonComponent. factory() gives a Factory whose create checks both inputs and builds
 * CommonComponentImpl, which in initialize sets up one provider per stored binding, base component
 * adapters first and then the objects built from them. Providers wrapped in DoubleCheck create
 * their object on first get and return the same one after, matching the CommonScope bindings and
 * the scoped classes; the other getters build a new object on each call. injectApp fills the App's
 * fields from the base component and the cached Preferencer.
 */
package com.nornera.app.norbetra.common.injection;

import android.content.Context;

import com.google.gson.Gson;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.nornera.api2.taxi.EventLogApi;
import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.App_MembersInjector;
import com.nornera.app.norbetra.common.GoogleApiAvailabilityProvider;
import com.nornera.app.norbetra.common.model.ConfigClient;
import com.nornera.app.norbetra.common.model.ConfigClient_Factory;
import com.nornera.app.norbetra.common.model.FeedbackClient;
import com.nornera.app.norbetra.common.model.FeedbackClient_Factory;
import com.nornera.app.norbetra.common.model.User;
import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue;
import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue_Factory;
import com.nornera.app.norbetra.common.server.v3.GlobalServerErrorsListener;
import com.nornera.app.norbetra.common.server.v3.GlobalServerErrorsListener_Factory;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService_Factory;
import com.nornera.app.norbetra.common.util.DataDogSettingsCreator;
import com.nornera.app.norbetra.common.util.DataDogSettingsCreator_Factory;
import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.common.util.LocaleProvider;
import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.common.util.Preferencer_Factory;
import com.nornera.app.norbetra.common.util.VersionProvider;
import com.nornera.app.norbetra.common.util.VersionProvider_Factory;
import com.nornera.app.norbetra.common.util.ViewModelCoroutineScopeProvider;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for building the component from the app and its BaseComponent.
 */
public final class DaggerCommonComponent {
  /**
   * Private, so the component is reached only through factory().
   */
  private DaggerCommonComponent() {
  }

  public static CommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommonComponent.Factory {
    Factory() {
    }

    @Override
    public CommonComponent create(App app, BaseComponent baseComponent) {
      // Fails at once on a null app or base component, before any provider is set up.
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(baseComponent);
      return new CommonComponentImpl(baseComponent, app);
    }
  }

  private static final class CommonComponentImpl extends CommonComponent {
    private final BaseComponent baseComponent;

    private final App app;

    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * Providers set once in initialize and read by the getters; none is reassigned afterwards.
     */
    private Provider<App> appProvider;

    private Provider<Context> getContextProvider;

    private Provider<ProgressCounter> getProgressCounterProvider;

    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    private Provider<ServerCallbackService> serverCallbackServiceProvider;

    private Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

    private Provider<User> provideUserProvider;

    private Provider<ConfigClient> configClientProvider;

    private Provider<Preferencer> preferencerProvider;

    private Provider<VersionProvider> versionProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<com.nornera.api2.taxi.NorbetraApi> provideOldNorbetraApiProvider;

    private Provider<com.nornera.api2.taxi.UserManagementApi> provideUserManagementApiProvider;

    private Provider<EventLogApi> provideEventLogApiProvider;

    private Provider<com.norbetra.api.client.NorbetraApi> provideNorbetraApiProvider;

    private Provider<com.norbetra.api.client.UserManagementApi> provideUserManagementApiKotlinProvider;

    private CommonComponentImpl(BaseComponent baseComponentParam, App appParam) {
      this.baseComponent = baseComponentParam;
      this.app = appParam;
      initialize(baseComponentParam, appParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam, final App appParam) {
      // InstanceFactory returns the same App on each get.
      this.appProvider = InstanceFactory.create(appParam);
      // The base component adapters come first, because each factory created below captures the
      // provider object it is given.
      this.getContextProvider = new GetContextProvider(baseComponentParam);
      this.getProgressCounterProvider = new GetProgressCounterProvider(baseComponentParam);
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseComponentParam);
      // DoubleCheck caches the first result, so ServerCallbackService is one per component; the
      // feedback client and the global errors listener receive this same instance.
      this.serverCallbackServiceProvider = DoubleCheck.provider(ServerCallbackService_Factory.create(getProgressCounterProvider));
      // Cached; built from the base component's context on first use.
      this.callbacksPersistentQueueProvider = DoubleCheck.provider(CallbacksPersistentQueue_Factory.create(getContextProvider));
      // Not cached: each get calls App.getUser again, so a later request sees whatever App.getUser
      // returns then.
      this.provideUserProvider = CommonModule_ProvideUserFactory.create(appProvider);
      this.configClientProvider = DoubleCheck.provider(ConfigClient_Factory.create());
      this.preferencerProvider = DoubleCheck.provider(Preferencer_Factory.create(getContextProvider));
      // Not cached: DataDogSettingsCreator and FeedbackClient each receive a new VersionProvider.
      this.versionProvider = VersionProvider_Factory.create(getContextProvider);
      // Cached; its factory needs no inputs.
      this.provideGsonProvider = DoubleCheck.provider(CommonModule_ProvideGsonFactory.create());
      // All five API clients are cached, each created on first use from the OpenApiFactory the
      // base component returns at that moment.
      this.provideOldNorbetraApiProvider = DoubleCheck.provider(CommonModule_ProvideOldNorbetraApiFactory.create(getOpenApiFactoryProvider));
      this.provideUserManagementApiProvider = DoubleCheck.provider(CommonModule_ProvideUserManagementApiFactory.create(getOpenApiFactoryProvider));
      this.provideEventLogApiProvider = DoubleCheck.provider(CommonModule_ProvideEventLogApiFactory.create(getOpenApiFactoryProvider));
      this.provideNorbetraApiProvider = DoubleCheck.provider(CommonModule_ProvideNorbetraApiFactory.create(getOpenApiFactoryProvider));
      this.provideUserManagementApiKotlinProvider = DoubleCheck.provider(CommonModule_ProvideUserManagementApiKotlinFactory.create(getOpenApiFactoryProvider));
    }

    @Override
    public App getApp() {
      return app;
    }

    @Override
    public BaseComponent getBaseComponent() {
      return baseComponent;
    }

    @Override
    public com.nornera.api2.taxi.NorbetraApi getOldNorbetraApi() {
      // The first call creates the client; later calls return the same one.
      return provideOldNorbetraApiProvider.get();
    }

    @Override
    public com.nornera.api2.taxi.UserManagementApi getUserManagementApi() {
      return provideUserManagementApiProvider.get();
    }

    @Override
    public EventLogApi getEventLogApi() {
      return provideEventLogApiProvider.get();
    }

    @Override
    public com.norbetra.api.client.NorbetraApi getNorbetraApi() {
      return provideNorbetraApiProvider.get();
    }

    @Override
    public com.norbetra.api.client.UserManagementApi getUserManagementApiKotlin() {
      return provideUserManagementApiKotlinProvider.get();
    }

    @Override
    public ServerCallbackService getServerCallbackService() {
      // The same instance passed into FeedbackClient and GlobalServerErrorsListener.
      return serverCallbackServiceProvider.get();
    }

    @Override
    public CallbacksPersistentQueue getCallbacksPersistentQueue() {
      return callbacksPersistentQueueProvider.get();
    }

    @Override
    public GlobalServerErrorsListener getGlobalServerErrorsListener() {
      // A new listener per call, given the cached callback service, the base component's forced
      // update holder, which throws if null, and the user provider itself rather than a user, so
      // it can read the user later.
      return GlobalServerErrorsListener_Factory.newInstance(app, serverCallbackServiceProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.getForcedUpdateHolder()), provideUserProvider);
    }

    @Override
    public User getUser() {
      // Calls the module directly with the stored app instead of going through appProvider.
      return CommonModule_ProvideUserFactory.provideUser(app);
    }

    @Override
    public ConfigClient getConfigClient() {
      return configClientProvider.get();
    }

    @Override
    public FeedbackClient getFeedbackClient() {
      // A new FeedbackClient per call; the event log API and callback service are the cached ones,
      // while the version provider and user are fresh, and a null server time from the base
      // component throws.
      return FeedbackClient_Factory.newInstance(provideEventLogApiProvider.get(), serverCallbackServiceProvider.get(), versionProvider.get(), CommonModule_ProvideUserFactory.provideUser(app), Preconditions.checkNotNullFromComponent(baseComponent.getServerTime()));
    }

    @Override
    public Preferencer getPreferencer() {
      return preferencerProvider.get();
    }

    @Override
    public VersionProvider getVersionProvider() {
      // Builds from the base component's context directly, not through the stored versionProvider;
      // either way the result is a new instance.
      return VersionProvider_Factory.newInstance(Preconditions.checkNotNullFromComponent(baseComponent.getContext()));
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      // This and the next three getters have no inputs and no scope, so each call returns a new
      // object.
      return new LocaleProvider();
    }

    @Override
    public DispatcherProvider getDispatcherProvider() {
      return new DispatcherProvider();
    }

    @Override
    public ViewModelCoroutineScopeProvider getViewModelCoroutineScopeProvider() {
      return new ViewModelCoroutineScopeProvider();
    }

    @Override
    public GoogleApiAvailabilityProvider getGoogleApiAvailabilityProvider() {
      return new GoogleApiAvailabilityProvider();
    }

    @Override
    public DataDogSettingsCreator getDataDogSettingsCreator() {
      // A new creator per call, with a new VersionProvider; a null context from the base component
      // throws.
      return DataDogSettingsCreator_Factory.newInstance(Preconditions.checkNotNullFromComponent(baseComponent.getContext()), versionProvider.get());
    }

    @Override
    public Gson getGson() {
      return provideGsonProvider.get();
    }

    @Override
    public MoneyFormatter getMoneyFormatter() {
      // No provider: the module returns the same formatter object on each call.
      return CommonModule_ProvideMoneyFormatterFactory.provideMoneyFormatter();
    }

    @Override
    public void inject(App app) {
      // The App's fields are filled in place; injectApp's return value is dropped.
      injectApp(app);
    }

    private App injectApp(App instance) {
      // Each base component getter is checked, so a null bus, handler or visibility use case
      // throws while injecting.
      App_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.getBus()));
      App_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(baseComponent.getHandler()));
      // The cached Preferencer, the one getPreferencer also returns.
      App_MembersInjector.injectMPreferencer(instance, preferencerProvider.get());
      App_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(baseComponent.getAppVisibilityUseCase()));
      return instance;
    }

    /**
     * Calls the base component's getter on each get and throws if it returns null; caching is left
     * to the DoubleCheck wrappers around the providers that use it.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseComponent baseComponent;

      GetContextProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    /**
     * Same pattern for the progress counter, used only to build the ServerCallbackService.
     */
    private static final class GetProgressCounterProvider implements Provider<ProgressCounter> {
      private final BaseComponent baseComponent;

      GetProgressCounterProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ProgressCounter get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter());
      }
    }

    /**
     * Same pattern for the API factory shared by the five API client providers.
     */
    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final BaseComponent baseComponent;

      GetOpenApiFactoryProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public OpenApiFactory get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getOpenApiFactory());
      }
    }
  }
}
