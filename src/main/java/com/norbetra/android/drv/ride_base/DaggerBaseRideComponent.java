/*
 * Builds the ride-level dependency component on top of a BaseDrvComponent. Nearly every getter
 * forwards to the parent and rejects a null answer, while the two ride APIs are made here.
 * initialize wires an OpenApiFactory adapter over the parent into the ApiModule factories and
 * wraps each factory in DoubleCheck, so each API is built lazily on first request and then reused
 * for the life of that component. A component is obtained only through factory().create, which
 * requires a non-null parent; that parent is held for the component's lifetime.
 */
package com.norbetra.android.drv.ride_base;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.basedrv.utils.LocationFilterService;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.messaging.MessagingConfiguration;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.KeyValueStorage;
import com.norbetra.android.infra.core.utils.ToastService;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only static entry points; the private constructor keeps the class from being instantiated.
 */
public final class DaggerBaseRideComponent {
  private DaggerBaseRideComponent() {
  }

  public static BaseRideComponent.Factory factory() {
    // Returns a new Factory on each call; since it holds no state, every call yields an equivalent
    // factory, and each create builds an independent component.
    return new Factory();
  }

  private static final class Factory implements BaseRideComponent.Factory {
    @Override
    public BaseRideComponent create(BaseDrvComponent baseDrvComponent) {
      // Rejects a null parent right away with a NullPointerException, rather than on the first
      // forwarded getter call.
      Preconditions.checkNotNull(baseDrvComponent);
      return new BaseRideComponentImpl(baseDrvComponent);
    }
  }

  private static final class BaseRideComponentImpl implements BaseRideComponent {
    /**
     * Source for all forwarded getters and for the OpenApiFactory used to build the two APIs.
     */
    private final BaseDrvComponent baseDrvComponent;

    private final BaseRideComponentImpl baseRideComponentImpl = this;

    /**
     * Adapter that reads OpenApiFactory from the parent; both API factories share this one
     * instance.
     */
    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so the RideControllerApi is created at most once per component, on
     * the first get, and the same instance is returned afterwards, with creation guarded against
     * concurrent first calls.
     */
    private Provider<RideControllerApi> provideRideControllerApiProvider;

    /**
     * Cached the same way, independently of the RideControllerApi provider.
     */
    private Provider<EndOfRideControllerApi> provideEndOfRideControllerApiProvider;

    private BaseRideComponentImpl(BaseDrvComponent baseDrvComponent) {
      this.baseDrvComponent = baseDrvComponent;
      initialize(baseDrvComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseDrvComponent baseDrvComponent) {
      // Must be assigned before the next two lines: create captures the provider reference at that
      // moment, so reversing the order would store null in both API factories and fail with a
      // NullPointerException on the first API request.
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseDrvComponent);
      // Each API gets its own ApiModule factory and its own DoubleCheck, both fed by the same
      // OpenApiFactory provider, so the OpenApiFactory is resolved separately for each API.
      this.provideRideControllerApiProvider = DoubleCheck.provider(ApiModule_ProvideRideControllerApiFactory.create(getOpenApiFactoryProvider));
      this.provideEndOfRideControllerApiProvider = DoubleCheck.provider(ApiModule_ProvideEndOfRideControllerApiFactory.create(getOpenApiFactoryProvider));
    }

    @Override
    public Bus getBus() {
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null. This
      // and the other forwarding getters below call the parent on every request and keep no copy,
      // so whether repeated calls share an instance depends entirely on the parent.
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor());
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getGlobalServerExceptionHandler());
    }

    @Override
    public ObjectMapper getJackson() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getJackson());
    }

    @Override
    public ServerTime getServerTime() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getHandler());
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getProgressCounter());
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAndroidUtils());
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getForcedUpdateHolder());
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSharingStartedProvider());
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppVisibilityUseCase());
    }

    @Override
    public ToastService getToastService() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getToastService());
    }

    @Override
    public LocationProvider getLocationProvider() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationProvider());
    }

    @Override
    public CurrencyFormatProvider getCurrencyFormatProvider() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getCurrencyFormatProvider());
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getPermissionProvider());
    }

    @Override
    public AppSettings getAppSettings() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppSettings());
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
      // Reads the parent directly rather than through getOpenApiFactoryProvider, so it is
      // unaffected by the DoubleCheck caches used for the two APIs.
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getOpenApiFactory());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getOkHttpClient());
    }

    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSignUpInterceptor());
    }

    @Override
    public LocationPermissionsHelper getLocationPermissionsHelper() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationPermissionsHelper());
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationPermissionDialog());
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter());
    }

    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getKeyValueStorageFactory());
    }

    @Override
    public MessageQueue getMessageQueue() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getMessageQueue());
    }

    @Override
    public SoundService getSoundService() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSoundService());
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getPhoneNumberUtil());
    }

    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getMessagingConfiguration());
    }

    @Override
    public LocationFilterService getLocationFilterService() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationFilterService());
    }

    @Override
    public MoneyFormatter getMoneyFormatter() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getMoneyFormatter());
    }

    @Override
    public AppConfigurationRepository getAppConfigurationRepository() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppConfigurationRepository());
    }

    @Override
    public DriverProfileRepository getProfileRepository() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getProfileRepository());
    }

    @Override
    public ShowInquiryScreenDataHolder getShowInquiryScreenDataHolder() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getShowInquiryScreenDataHolder());
    }

    @Override
    public PackageIdentificationDataHolder getPackageIdentificationDataHolder() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getPackageIdentificationDataHolder());
    }

    @Override
    public DriverSettings getSettings() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSettings());
    }

    @Override
    public ScheduledAuctionsIconProvider getIconProvider() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getIconProvider());
    }

    @Override
    public RideControllerApi getRideControllerApi() {
      // Unlike the forwarding getters, this returns the cached instance; the first call triggers
      // the OpenApiFactory lookup and the API construction, and later calls do neither.
      return provideRideControllerApiProvider.get();
    }

    @Override
    public EndOfRideControllerApi getEndOfRideControllerApi() {
      // Uses the same caching, with its own instance separate from the one returned by
      // getRideControllerApi.
      return provideEndOfRideControllerApiProvider.get();
    }

    /**
     * Adapts the parent's getOpenApiFactory to Provider so the ApiModule factories can take it; it
     * holds no state besides the parent.
     */
    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final BaseDrvComponent baseDrvComponent;

      GetOpenApiFactoryProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public OpenApiFactory get() {
        // Queries the parent on each get, but the two DoubleCheck wrappers call through at most
        // once each, so this runs at most twice per component. A null from the parent becomes a
        // NullPointerException here.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getOpenApiFactory());
      }
    }
  }
}
