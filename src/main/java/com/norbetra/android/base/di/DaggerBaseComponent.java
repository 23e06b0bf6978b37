/*
 * Assembles the BaseComponent object graph from a CoreComponent, an AppSettings and a
 * MessagingConfiguration. Factory.component checks the three inputs and builds a
 * BaseComponentImpl, whose constructor stores them and then runs initialize to wire every Provider
 * field in dependency order. Most getters do one of three things: forward to the CoreComponent and
 * reject a null result, read a Provider field, or build a new object on every call. Provider
 * fields wrapped in DoubleCheck or SingleCheck cache one instance per component, and
 * getAppSettings and getMessagingConfiguration return the stored inputs. Two components built by
 * separate component() calls share no cached instances.
 */
package com.norbetra.android.base.di;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.nornera.app.norbetra.common.util.DateTimeFormatter_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.norbetra.android.base.location.GoogleLocationProvider;
import com.norbetra.android.base.location.GoogleLocationProvider_Factory;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionDialog_Factory;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.retrofit2.AuthInterceptor;
import com.norbetra.android.base.retrofit2.AuthInterceptor_Factory;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.retrofit2.SignUpInterceptor_Factory;
import com.norbetra.android.base.retrofit2.UserAgentInterceptor;
import com.norbetra.android.base.retrofit2.UserAgentInterceptor_Factory;
import com.norbetra.android.base.server.AppToken;
import com.norbetra.android.base.server.AppToken_Factory;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.CurrencyFormatProvider_Factory;
import com.norbetra.android.base.utils.DefaultPermissionProvider;
import com.norbetra.android.base.utils.DefaultPermissionProvider_Factory;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.di.CoreComponent;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.RetrofitFactory;
import com.norbetra.android.core.server.RetrofitFactory_Factory;
import com.norbetra.android.core.server.RetrofitFactory_Factory_Impl;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.infra.base.messaging.DefaultMessageQueue;
import com.norbetra.android.infra.base.messaging.DefaultMessageQueue_Factory;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.messaging.MessagingConfiguration;
import com.norbetra.android.infra.base.messaging.PublishUniqueMessageUseCase;
import com.norbetra.android.infra.base.messaging.PublishUniqueMessageUseCase_Factory;
import com.norbetra.android.infra.base.utils.SharedPrefKeyValueStorage;
import com.norbetra.android.infra.base.utils.SharedPrefKeyValueStorage_Factory_Factory;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.KeyValueStorage;
import com.norbetra.android.infra.core.utils.ToastService;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Serves only as the static entry point; the private constructor stops it from being instantiated.
 */
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  /**
   * A new Factory is returned on each call, and every component() call on it builds an independent
   * graph with its own cached singletons.
   */
  public static BaseComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BaseComponent.Factory {
    Factory() {
    }

    @Override
    public BaseComponent component(CoreComponent coreComponent, AppSettings appSettings,
        MessagingConfiguration config) {
      // A null input fails here with a NullPointerException, before any provider is wired, rather
      // than later on first use.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(appSettings);
      Preconditions.checkNotNull(config);
      return new BaseComponentImpl(coreComponent, appSettings, config);
    }
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    private final CoreComponent coreComponent;

    private final AppSettings appSettings;

    private final MessagingConfiguration config;

    /**
     * Every Provider field is assigned exactly once in initialize and read afterwards by the
     * getters. Those wrapped in DoubleCheck or SingleCheck return one cached instance per
     * component, while the others create a new object on each get().
     */
    private Provider<BaseApplication> provideBaseApplicationProvider;

    private Provider<GoogleLocationProvider> googleLocationProvider;

    private Provider<FusedLocationProviderClient> provideFusedLocationClientProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocationProvider> bindsLocationProvider;

    private Provider<CurrencyFormatProvider> currencyFormatProvider;

    private Provider<DefaultPermissionProvider> defaultPermissionProvider;

    private Provider<PermissionProvider> bindsPermissionProvider;

    private Provider<AppSettings> appSettingsProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<OkHttpClient> providesNorbetraOkHttpClientProvider;

    /**
     * This field keeps the concrete factory type and is handed to
     * RetrofitFactory_Factory_Impl.create, which exposes it as the RetrofitFactory.Factory
     * provider.
     */
    private RetrofitFactory_Factory retrofitFactoryProvider;

    private Provider<ObjectMapper> getJacksonProvider;

    private Provider<RetrofitFactory.Factory> retrofitFactoryImplProvider;

    private Provider<OpenApiFactory> provideOpenApiFactoryProvider;

    private Provider<AppToken> appTokenProvider;

    private Provider<SignUpInterceptor> signUpInterceptorProvider;

    private Provider<LocationPermissionsHelper> provideLocationPermissionsHelperProvider;

    private Provider<LocationPermissionDialog> locationPermissionDialogProvider;

    private Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private Provider<SharedPrefKeyValueStorage.Factory> sharedPrefKeyValueStorageFactoryProvider;

    private Provider<CoroutineScope> provideScopeProvider;

    private Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider;

    private Provider<ServerTime> getServerTimeProvider;

    private Provider<MessagingConfiguration> configProvider;

    private Provider<DefaultMessageQueue> defaultMessageQueueProvider;

    private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    private BaseComponentImpl(CoreComponent coreComponent, AppSettings appSettings,
        MessagingConfiguration config) {

      this.coreComponent = coreComponent;
      this.appSettings = appSettings;
      this.config = config;
      // initialize must finish inside the constructor: until it runs, every Provider field is
      // null, and any getter that reads one would throw.
      initialize(coreComponent, appSettings, config);

    }

    /**
     * A fresh factory is built on every call, and the context is read from coreComponent each
     * time. The provider assigned to sharedPrefKeyValueStorageFactoryProvider is separate and is
     * used only by the message-queue chain.
     */
    private SharedPrefKeyValueStorage.Factory sharedPrefKeyValueStorageFactory() {
      return new SharedPrefKeyValueStorage.Factory(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent, final AppSettings appSettings,
        final MessagingConfiguration config) {
      // The assignments below follow dependency order, because each create call receives providers
      // assigned on earlier lines. Moving a line above one of its inputs would pass in a null
      // field.
      this.getContextProvider = new GetContextProvider(coreComponent);
      // The fused location client is unscoped, so each get() makes a new one. It is only reached
      // through googleLocationProvider, whose one cached consumer appears on the next lines.
      this.provideFusedLocationClientProvider = BaseProvidesModule_ProvideFusedLocationClientFactory.create(getContextProvider);
      this.googleLocationProvider = GoogleLocationProvider_Factory.create(provideFusedLocationClientProvider);
      // The raw cast lets the GoogleLocationProvider provider stand in as
      // Provider<LocationProvider>. Because DoubleCheck caches the first instance,
      // getLocationProvider and the location permission dialog receive the same object.
      this.bindsLocationProvider = DoubleCheck.provider((Provider) this.googleLocationProvider);
      this.currencyFormatProvider = DoubleCheck.provider(CurrencyFormatProvider_Factory.create());
      // SingleCheck caches its first result, but under concurrent first access it may build more
      // than once. The DoubleCheck in bindsPermissionProvider then holds a single instance for
      // everything that goes through it.
      this.defaultPermissionProvider = SingleCheck.provider(DefaultPermissionProvider_Factory.create(getContextProvider));
      this.bindsPermissionProvider = DoubleCheck.provider((Provider) defaultPermissionProvider);
      // InstanceFactory wraps the ready-made settings object so it can be passed where a Provider
      // is expected, and its get() always returns that same object.
      this.appSettingsProvider = InstanceFactory.create(appSettings);
      this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(appSettingsProvider));
      this.provideBaseApplicationProvider = BaseProvidesModule_ProvideBaseApplicationFactory.create(getContextProvider);
      this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(provideBaseApplicationProvider));
      // One OkHttpClient, built with the user-agent and auth interceptors plus the settings, is
      // cached here. getOkHttpClient and the OpenApiFactory provider both use this same client.
      this.providesNorbetraOkHttpClientProvider = DoubleCheck.provider(BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory.create(getContextProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsProvider));
      // Nothing is cached here: every get() asks coreComponent for the ObjectMapper again.
      this.getJacksonProvider = new GetJacksonProvider(coreComponent);
      this.retrofitFactoryProvider = RetrofitFactory_Factory.create(getJacksonProvider);
      this.retrofitFactoryImplProvider = RetrofitFactory_Factory_Impl.create(retrofitFactoryProvider);
      // The OpenApiFactory is built once from the shared client, the Retrofit factory and the
      // settings, and is then reused on every getOpenApiFactory call.
      this.provideOpenApiFactoryProvider = DoubleCheck.provider(BaseProvidesModule_ProvideOpenApiFactoryFactory.create(providesNorbetraOkHttpClientProvider, retrofitFactoryImplProvider, appSettingsProvider));
      // The token and the sign-up interceptor that depends on it are each cached, so every caller
      // shares one AppToken.
      this.appTokenProvider = DoubleCheck.provider(AppToken_Factory.create(getContextProvider));
      this.signUpInterceptorProvider = DoubleCheck.provider(SignUpInterceptor_Factory.create(appTokenProvider));
      // This helper provider is unscoped, so each get() builds a new helper. The dialog below
      // obtains one helper only once, because the dialog itself is cached.
      this.provideLocationPermissionsHelperProvider = BaseProvidesModule_ProvideLocationPermissionsHelperFactory.create(bindsPermissionProvider);
      this.locationPermissionDialogProvider = DoubleCheck.provider(LocationPermissionDialog_Factory.create(provideLocationPermissionsHelperProvider, bindsLocationProvider));
      this.dateTimeFormatterProvider = SingleCheck.provider(DateTimeFormatter_Factory.create(getContextProvider));
      this.sharedPrefKeyValueStorageFactoryProvider = SharedPrefKeyValueStorage_Factory_Factory.create(getContextProvider);
      // A single CoroutineScope is cached and shared by the unique-message use case and
      // DefaultMessageQueue.
      this.provideScopeProvider = DoubleCheck.provider(BaseProvidesModule_ProvideScopeFactory.create());
      // The raw cast passes the SharedPrefKeyValueStorage.Factory provider under the parameter
      // type that the use case's create declares. That provider is unscoped, so it builds a new
      // storage factory on each get().
      this.publishUniqueMessageUseCaseProvider = DoubleCheck.provider(PublishUniqueMessageUseCase_Factory.create((Provider) sharedPrefKeyValueStorageFactoryProvider, provideScopeProvider));
      this.getServerTimeProvider = new GetServerTimeProvider(coreComponent);
      // The messaging configuration is wrapped as an InstanceFactory, so the queue receives the
      // exact object given to component().
      this.configProvider = InstanceFactory.create(config);
      // This cast holds because an InstanceFactory is a dagger.internal.Factory. The queue is
      // cached, so all five inputs are resolved for one instance per component.
      this.defaultMessageQueueProvider = DoubleCheck.provider(DefaultMessageQueue_Factory.create(publishUniqueMessageUseCaseProvider, getJacksonProvider, provideScopeProvider, getServerTimeProvider, (dagger.internal.Factory) configProvider));
      // PhoneNumberUtil creation is cached after the first get(), although concurrent first calls
      // may each build one.
      this.providePhoneNumberUtilProvider = SingleCheck.provider(BaseProvidesModule_ProvidePhoneNumberUtilFactory.create(getContextProvider));
    }

    @Override
    public Bus getBus() {
      // These pass-through getters query coreComponent on every call and cache nothing.
      // checkNotNullFromComponent throws a NullPointerException if the core component returns
      // null.
      return Preconditions.checkNotNullFromComponent(coreComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getApiProcessor());
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getGlobalServerExceptionHandler());
    }

    @Override
    public ObjectMapper getJackson() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getJackson());
    }

    @Override
    public ServerTime getServerTime() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerTime());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getHandler());
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getProgressCounter());
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAndroidUtils());
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getForcedUpdateHolder());
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getSharingStartedProvider());
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppVisibilityUseCase());
    }

    @Override
    public ToastService getToastService() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getToastService());
    }

    @Override
    public LocationProvider getLocationProvider() {
      // Returns the cached GoogleLocationProvider under its LocationProvider type.
      return bindsLocationProvider.get();
    }

    @Override
    public CurrencyFormatProvider getCurrencyFormatProvider() {
      return currencyFormatProvider.get();
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      // Goes through the DoubleCheck wrapper, so every caller gets the same permission provider.
      return bindsPermissionProvider.get();
    }

    @Override
    public AppSettings getAppSettings() {
      // Returns the stored field directly; it is the same object that appSettingsProvider hands to
      // the other providers.
      return appSettings;
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
      return provideOpenApiFactoryProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return providesNorbetraOkHttpClientProvider.get();
    }

    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return signUpInterceptorProvider.get();
    }

    @Override
    public LocationPermissionsHelper getLocationPermissionsHelper() {
      // The module method is called directly with the cached permission provider, so each call
      // returns a new helper rather than the one held inside the cached dialog.
      return BaseProvidesModule_ProvideLocationPermissionsHelperFactory.provideLocationPermissionsHelper(bindsPermissionProvider.get());
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return locationPermissionDialogProvider.get();
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return dateTimeFormatterProvider.get();
    }

    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      // A new SharedPrefKeyValueStorage.Factory is returned on every call, exposed under the
      // KeyValueStorage.Factory interface.
      return sharedPrefKeyValueStorageFactory();
    }

    @Override
    public MessageQueue getMessageQueue() {
      // Returns the single cached DefaultMessageQueue under its MessageQueue interface.
      return defaultMessageQueueProvider.get();
    }

    @Override
    public SoundService getSoundService() {
      // A new SoundService is built on every call from the current context and the stored
      // settings, and none is cached.
      return new SoundService(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), appSettings);
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return providePhoneNumberUtilProvider.get();
    }

    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      // Returns the same configuration instance that was wrapped in configProvider.
      return config;
    }

    /**
     * Adapts coreComponent.getServerTime() to a Provider so it can be handed to
     * DefaultMessageQueue_Factory. Each get() queries coreComponent again and rejects null.
     */
    private static final class GetServerTimeProvider implements Provider<ServerTime> {
      private final CoreComponent coreComponent;

      GetServerTimeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ServerTime get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getServerTime());
      }
    }

    /**
     * Supplies the ObjectMapper to the Retrofit factory and the message queue without caching it.
     */
    private static final class GetJacksonProvider implements Provider<ObjectMapper> {
      private final CoreComponent coreComponent;

      GetJacksonProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ObjectMapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getJackson());
      }
    }

    /**
     * Provides the context to most of the providers above; it calls coreComponent on each get()
     * and fails on null.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }
  }
}
