/*
 * Builds the dependency graph for the scheduled-auctions screen. The nested Factory checks its two
 * inputs and constructs ScheduledAuctionsComponentImpl, whose initialize wires providers for the
 * feature's input params, a ScheduledAuctionsResource and a ScheduledAuctionsNavigator. Nearly
 * every component getter forwards to the BaseDrvComponent passed in, so those objects are owned
 * and scoped by that parent rather than by this graph. Fragment injection is the path that uses
 * the local graph: it hands the fragment the navigator held by this component instance. The three
 * nested Provider classes bridge parent getters into the local factories and read from the parent
 * only when get() is called.
 */
package com.norbetra.android.drv.scheduled_auctions;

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
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.messaging.MessagingConfiguration;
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

import okhttp3.OkHttpClient;

/**
 * Holds no state of its own; the private constructor blocks instantiation, so factory() is the way
 * in.
 */
public final class DaggerScheduledAuctionsComponent {
  private DaggerScheduledAuctionsComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; each create call on it then yields an
   * independent component with its own navigator and resource instances.
   */
  public static ScheduledAuctionsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ScheduledAuctionsComponent.Factory {
    @Override
    public ScheduledAuctionsComponent create(BaseDrvComponent baseDrvComponent,
        ScheduledAuctionsFeature.InputParams params) {
      // Both arguments are rejected with a NullPointerException before any wiring, so a null
      // parent or null params fails here instead of later inside a getter or at injection time.
      Preconditions.checkNotNull(baseDrvComponent);
      Preconditions.checkNotNull(params);
      return new ScheduledAuctionsComponentImpl(baseDrvComponent, params);
    }
  }

  /**
   * One instance exists per create call. The memoized providers set up in initialize live as long
   * as this object, so dropping the component drops its cached navigator and resource with it.
   */
  private static final class ScheduledAuctionsComponentImpl extends ScheduledAuctionsComponent {
    /**
     * Parent graph behind every forwarded getter; it is queried on each call and its results are
     * not cached in this class.
     */
    private final BaseDrvComponent baseDrvComponent;

    private final ScheduledAuctionsComponentImpl scheduledAuctionsComponentImpl = this;

    /**
     * Wraps the params passed to create, so every get returns that same object.
     */
    private Provider<ScheduledAuctionsFeature.InputParams> inputParamsProvider;

    private Provider<Context> getContextProvider;

    private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    private Provider<ScheduledAuctionsIconProvider> getIconProvider;

    /**
     * Memoized per component without locking: SingleCheck keeps the first result, but concurrent
     * first calls may build more than one resource.
     */
    private Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider;

    /**
     * Memoized with DoubleCheck, which locks so at most one navigator is built per component even
     * under concurrent access; every fragment injected by this component shares it.
     */
    private Provider<ScheduledAuctionsNavigator> scheduledAuctionsNavigatorProvider;

    private ScheduledAuctionsComponentImpl(BaseDrvComponent baseDrvComponentParam,
        ScheduledAuctionsFeature.InputParams paramsParam) {

      this.baseDrvComponent = baseDrvComponentParam;
      // Runs after baseDrvComponent is set. The providers built here only capture references, so
      // nothing is looked up on the parent until some provider's get is called.
      initialize(baseDrvComponentParam, paramsParam);

    }

    private void initialize(final BaseDrvComponent baseDrvComponentParam,
        final ScheduledAuctionsFeature.InputParams paramsParam) {
      // The params were already null-checked in Factory.create, so this wrapper always holds a
      // non-null instance.
      this.inputParamsProvider = InstanceFactory.create(paramsParam);
      this.getContextProvider = new GetContextProvider(baseDrvComponentParam);
      this.getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(baseDrvComponentParam);
      this.getIconProvider = new GetIconProviderProvider(baseDrvComponentParam);
      // Must follow the three source-provider assignments, because the factory captures the
      // provider references as passed; creating it earlier would hand it nulls that fail only when
      // get is first called.
      this.scheduledAuctionsResourceProvider = SingleCheck.provider(ScheduledAuctionsResource_Factory.create(getContextProvider, getDateTimeFormatterProvider, getIconProvider));
      // Created last because it consumes scheduledAuctionsResourceProvider. On the first get, for
      // example the first fragment injection, the resource is built (Context, DateTimeFormatter
      // and icon provider are fetched from the parent), then the navigator is built from it and
      // the params, and both are cached.
      this.scheduledAuctionsNavigatorProvider = DoubleCheck.provider(ScheduledAuctionsNavigator_Factory.create(inputParamsProvider, scheduledAuctionsResourceProvider));
    }

    /**
     * Each forwarded getter returns whatever the parent returns on that call;
     * checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
     * missing binding surfaces at the call site here.
     */
    @Override
    public Bus getBus() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext());
    }

    @Override
    public ObjectMapper getJackson() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getJackson());
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor());
    }

    @Override
    public Handler getHandler() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getHandler());
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAndroidUtils());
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
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getGlobalServerExceptionHandler());
    }

    @Override
    public AppSettings getAppSettings() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppSettings());
    }

    @Override
    public OpenApiFactory getOpenApiFactory() {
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
    public ServerTime getServerTime() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime());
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
    public ProgressCounter getProgressCounter() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getProgressCounter());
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
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getForcedUpdateHolder());
    }

    /**
     * Forwards to the parent like the others; GetIconProviderProvider below reads the same parent
     * method for building the resource.
     */
    @Override
    public ScheduledAuctionsIconProvider getIconProvider() {
      return Preconditions.checkNotNullFromComponent(baseDrvComponent.getIconProvider());
    }

    /**
     * Fills the fragment's navigator field. The fragment must already be constructed, and repeated
     * calls, or calls for different fragments on the same component, all receive the same
     * navigator.
     */
    @Override
    public void inject$driver(ScheduledAuctionsFragment fragment) {
      injectScheduledAuctionsFragment(fragment);
    }

    private ScheduledAuctionsFragment injectScheduledAuctionsFragment(
        ScheduledAuctionsFragment instance) {
      // The DoubleCheck provider builds the navigator only the first time; later injections reuse
      // the cached instance.
      ScheduledAuctionsFragment_MembersInjector.injectNavigator(instance, scheduledAuctionsNavigatorProvider.get());
      return instance;
    }

    /**
     * Defers reading the context from the parent until get, doing a fresh parent lookup on each
     * call with the same null check as the forwarded getters.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseDrvComponent baseDrvComponent;

      GetContextProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext());
      }
    }

    /**
     * Same deferred parent lookup as GetContextProvider, for the DateTimeFormatter used to build
     * the resource.
     */
    private static final class GetDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
      private final BaseDrvComponent baseDrvComponent;

      GetDateTimeFormatterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DateTimeFormatter get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter());
      }
    }

    /**
     * Same deferred parent lookup, for the icon provider passed into the resource.
     */
    private static final class GetIconProviderProvider implements Provider<ScheduledAuctionsIconProvider> {
      private final BaseDrvComponent baseDrvComponent;

      GetIconProviderProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ScheduledAuctionsIconProvider get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getIconProvider());
      }
    }
  }
}
