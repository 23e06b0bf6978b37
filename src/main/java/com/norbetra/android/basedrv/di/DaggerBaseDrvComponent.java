/*
 * Builds the driver-side dependency component on top of a BaseComponent: factory() returns a
 * Factory whose component() checks its argument and constructs BaseDrvComponentImpl. Most getters
 * forward to the wrapped BaseComponent, cache nothing, and throw a NullPointerException when it
 * yields null. The other getters read from providers wired once in initialize(). Each of those
 * providers is wrapped in DoubleCheck, so it builds its object on the first get() and reuses it
 * for the life of that component instance. Repositories and settings objects get their
 * OpenApiFactory, ApiProcessor and Context through small adapter providers that query the
 * BaseComponent on every call.
 */
package com.norbetra.android.basedrv.di;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.basedrv.utils.DriverSettings_Factory;
import com.norbetra.android.basedrv.utils.KalmanLocationFilterService_Factory;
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
import com.norbetra.android.drv.base.repository.AppConfigurationRepository_Factory;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.drv.base.repository.DriverProfileRepository_Factory;
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder;
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder_Factory;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder_Factory;
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider;
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider_Factory;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseDrvComponent {
  // The class has no instances; callers reach it only through the static factory().
  private DaggerBaseDrvComponent() {
  }

  public static BaseDrvComponent.Factory factory() {
    // Each call returns a new Factory, and each component() call builds a separate graph, so the
    // DoubleCheck-cached objects are shared within one component but not between two.
    return new Factory();
  }

  private static final class Factory implements BaseDrvComponent.Factory {
    @Override
    public BaseDrvComponent component(BaseComponent baseComponent) {
      // A null parent is rejected here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(baseComponent);
      return new BaseDrvComponentImpl(baseComponent);
    }
  }

  private static final class BaseDrvComponentImpl implements BaseDrvComponent {
    /**
     * Holds the parent component; the forwarding getters read from this field, while the adapter
     * providers keep their own reference to the same object.
     */
    private final BaseComponent baseComponent;

    private final BaseDrvComponentImpl baseDrvComponentImpl = this;

    /**
     * The field is left null by the constructor until initialize() assigns it.
     */
    private Provider<Context> getContextProvider;

    private Provider<LocationFilterService> bindsLocationFilterProvider;

    private Provider<MoneyFormatter> provideMoneyFormatterProvider;

    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

    private Provider<DriverProfileRepository> driverProfileRepositoryProvider;

    private Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider;

    private Provider<PackageIdentificationDataHolder> packageIdentificationDataHolderProvider;

    private Provider<DriverSettings> driverSettingsProvider;

    private Provider<ScheduledAuctionsIconProvider> scheduledAuctionsIconProvider;

    /**
     * All provider fields are null until initialize() runs, so no getter may be called from inside
     * this constructor before that point.
     */
    private BaseDrvComponentImpl(BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      initialize(baseComponentParam);

    }

    private void initialize(final BaseComponent baseComponentParam) {
      // The raw Provider cast lets the Kalman factory's provider go into a field typed
      // Provider<LocationFilterService>, so getLocationFilterService hands out that one cached
      // filter object.
      this.bindsLocationFilterProvider = DoubleCheck.provider((Provider) KalmanLocationFilterService_Factory.create());
      // DoubleCheck turns the module call, which would otherwise run on every get(), into a single
      // MoneyFormatter per component.
      this.provideMoneyFormatterProvider = DoubleCheck.provider(BaseDrvProvidesModule_ProvideMoneyFormatterFactory.create());
      // The adapter providers are not wrapped in DoubleCheck, so each of their get() calls queries
      // baseComponent anew; any caching is done by the DoubleCheck around the objects that consume
      // them.
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseComponentParam);
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseComponentParam);
      // Both repositories receive the same two adapter providers. These must be assigned above,
      // because create() captures the field's current value, and a provider assigned later would
      // be passed in as null.
      this.appConfigurationRepositoryProvider = DoubleCheck.provider(AppConfigurationRepository_Factory.create(getOpenApiFactoryProvider, getApiProcessorProvider));
      this.driverProfileRepositoryProvider = DoubleCheck.provider(DriverProfileRepository_Factory.create(getOpenApiFactoryProvider, getApiProcessorProvider));
      this.showInquiryScreenDataHolderProvider = DoubleCheck.provider(ShowInquiryScreenDataHolder_Factory.create());
      this.packageIdentificationDataHolderProvider = DoubleCheck.provider(PackageIdentificationDataHolder_Factory.create());
      // This must stay before the next two lines, which pass getContextProvider to their
      // factories; moving it below them would hand those factories a null provider.
      this.getContextProvider = new GetContextProvider(baseComponentParam);
      this.driverSettingsProvider = DoubleCheck.provider(DriverSettings_Factory.create(getContextProvider));
      this.scheduledAuctionsIconProvider = DoubleCheck.provider(ScheduledAuctionsIconProvider_Factory.create(getContextProvider));
    }

    @Override
    public Bus getBus() {
      // The check throws a NullPointerException as soon as the parent returns null, instead of
      // failing later at the point of use; every call goes back to the parent for its value.
      return Preconditions.checkNotNullFromComponent(baseComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor());
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getGlobalServerExceptionHandler());
    }

    @Override
    public ObjectMapper getJackson() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getJackson());
    }

    @Override
    public ServerTime getServerTime() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getServerTime());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getHandler());
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getProgressCounter());
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getAndroidUtils());
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getForcedUpdateHolder());
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getSharingStartedProvider());
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getAppVisibilityUseCase());
    }

    @Override
    public ToastService getToastService() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getToastService());
    }

    @Override
    public LocationProvider getLocationProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getLocationProvider());
    }

    @Override
    public CurrencyFormatProvider getCurrencyFormatProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getCurrencyFormatProvider());
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getPermissionProvider());
    }

    @Override
    public AppSettings getAppSettings() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getAppSettings());
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getOpenApiFactory());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getOkHttpClient());
    }

    @Override
    public SignUpInterceptor getSignUpInterceptor() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getSignUpInterceptor());
    }

    @Override
    public LocationPermissionsHelper getLocationPermissionsHelper() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getLocationPermissionsHelper());
    }

    @Override
    public LocationPermissionDialog getLocationPermissionDialog() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getLocationPermissionDialog());
    }

    @Override
    public DateTimeFormatter getDateTimeFormatter() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getDateTimeFormatter());
    }

    @Override
    public KeyValueStorage.Factory getKeyValueStorageFactory() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getKeyValueStorageFactory());
    }

    @Override
    public MessageQueue getMessageQueue() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getMessageQueue());
    }

    @Override
    public SoundService getSoundService() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getSoundService());
    }

    @Override
    public PhoneNumberUtil getPhoneNumberUtil() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getPhoneNumberUtil());
    }

    @Override
    public MessagingConfiguration getMessagingConfiguration() {
      return Preconditions.checkNotNullFromComponent(baseComponent.getMessagingConfiguration());
    }

    @Override
    public LocationFilterService getLocationFilterService() {
      // The first call builds the filter under the DoubleCheck lock; every later call, from any
      // thread, returns the same object.
      return bindsLocationFilterProvider.get();
    }

    @Override
    public MoneyFormatter getMoneyFormatter() {
      return provideMoneyFormatterProvider.get();
    }

    @Override
    public AppConfigurationRepository getAppConfigurationRepository() {
      // The repository is built on the first call from the OpenApiFactory and ApiProcessor
      // adapters, then reused.
      return appConfigurationRepositoryProvider.get();
    }

    @Override
    public DriverProfileRepository getProfileRepository() {
      return driverProfileRepositoryProvider.get();
    }

    @Override
    public ShowInquiryScreenDataHolder getShowInquiryScreenDataHolder() {
      // Stateful holders are cached, so every caller of this component shares one
      // ShowInquiryScreenDataHolder and sees the same data.
      return showInquiryScreenDataHolderProvider.get();
    }

    @Override
    public PackageIdentificationDataHolder getPackageIdentificationDataHolder() {
      return packageIdentificationDataHolderProvider.get();
    }

    @Override
    public DriverSettings getSettings() {
      // DriverSettings is created once, from the Context the parent returns at the time of the
      // first call.
      return driverSettingsProvider.get();
    }

    @Override
    public ScheduledAuctionsIconProvider getIconProvider() {
      return scheduledAuctionsIconProvider.get();
    }

    /**
     * Adapts BaseComponent.getContext to the Provider interface that the DriverSettings and
     * ScheduledAuctionsIconProvider factories expect, checking for null on each get().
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
     * Same adapter pattern for the OpenApiFactory, which both repository factories take.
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

    /**
     * Same adapter pattern for the ApiProcessor, which both repository factories take.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final BaseComponent baseComponent;

      GetApiProcessorProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getApiProcessor());
      }
    }
  }
}
