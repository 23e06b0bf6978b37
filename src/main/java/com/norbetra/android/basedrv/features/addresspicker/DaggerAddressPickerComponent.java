/*
 * Builds the address-picker dependency graph on top of a BaseComponent. The static factory()
 * returns a Factory whose create() rejects null inputs and constructs the component. The
 * component's constructor wires every provider in initialize() before any injection can run. The
 * getX methods forward to the base component with a null check, and the three inject$driver
 * overloads fill the fields of the picker fragment, the pick-on-map fragment and the container.
 * Cached providers keep one navigator, one set of component params, one map controller and one
 * session id per component, so every screen it injects shares them, while view models are rebuilt
 * on each request.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import android.content.Context;
import android.os.Handler;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.base.retrofit2.SignUpInterceptor;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.CurrencyFormatProvider;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv_open_api.apis.LocationControllerApi;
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

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAddressPickerComponent {
  /**
   * The constructor is private, so the class only serves as the holder for factory().
   */
  private DaggerAddressPickerComponent() {
  }

  public static AddressPickerComponent.Factory factory() {
    // Returns a new Factory on each call. It holds no state, so callers may keep it or drop it.
    return new Factory();
  }

  private static final class Factory implements AddressPickerComponent.Factory {
    @Override
    public AddressPickerComponent create(AddressPickerFeature.InputParams params, LocationControllerApi api,
        BaseComponent baseComponent) {
      // Each null argument fails here with NullPointerException, before any provider captures it.
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(api);
      Preconditions.checkNotNull(baseComponent);
      // The argument order differs from create(): the base component comes first to match the
      // constructor.
      return new AddressPickerComponentImpl(baseComponent, params, api);
    }
  }

  private static final class AddressPickerComponentImpl extends AddressPickerComponent {
    private final AddressPickerComponentImpl addressPickerComponentImpl = this;

    /**
     * The provider fields are assigned only in initialize(), so they stay null until the
     * constructor finishes, and nothing else reassigns them.
     */
    private Provider<LocationControllerApi> apiProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<AddressPickerNavigator> addressPickerNavigatorProvider;

    private Provider<AddressPickerFeature.ComponentParams> provideComponentParamsProvider;

    private Provider<AddressPickerFeature.InputParams> inputParamsProvider;

    private Provider<LocationProvider> getLocationProvider;

    private Provider<String> provideSessionIdProvider;

    private Provider<Context> getContextProvider;

    private Provider<AddressPickerViewModel> addressPickerViewModelProvider;

    private Provider<BasicMapController> provideMapControllerProvider;

    private Provider<PickOnMapViewModel> pickOnMapViewModelProvider;

    /**
     * The base component and the input params are kept directly so that the forwarding getters and
     * the inject methods can read them without a provider.
     */
    private final BaseComponent baseComponent;

    private final AddressPickerFeature.InputParams inputParams;

    private AddressPickerComponentImpl(BaseComponent baseComponentParam,
        AddressPickerFeature.InputParams inputParamsParam, LocationControllerApi apiParam) {
      this.baseComponent = baseComponentParam;
      this.inputParams = inputParamsParam;
      // initialize() must run in the constructor before any inject call, because the inject
      // methods read the provider fields it sets and would hit null otherwise.
      initialize(baseComponentParam, inputParamsParam, apiParam);

    }

    private ViewModelFactory<AddressPickerViewModel> viewModelFactoryOfAddressPickerViewModel(
        ) {
      // Wraps the uncached view-model provider, so each get() on that provider yields a fresh
      // AddressPickerViewModel. Each injection also creates a new factory here.
      return new ViewModelFactory<AddressPickerViewModel>(addressPickerViewModelProvider);
    }

    private ViewModelFactory<PickOnMapViewModel> viewModelFactoryOfPickOnMapViewModel(
        ) {
      // Uses the same pattern for the pick-on-map view model, backed by its own uncached provider.
      return new ViewModelFactory<PickOnMapViewModel>(pickOnMapViewModelProvider);
    }

    private void initialize(final BaseComponent baseComponentParam,
        final AddressPickerFeature.InputParams inputParamsParam, final LocationControllerApi apiParam) {
      // InstanceFactory returns the same api object on every get(), so both view models receive
      // the instance that was passed to create().
      this.apiProvider = InstanceFactory.create(apiParam);
      // Looks the processor up from the base component on each get() and does not cache it here,
      // so the base component decides whether it is shared.
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseComponentParam);
      // The nested assignments fix the order: the input params are wrapped first, then the
      // component params are derived from them and cached, then the navigator is built from those
      // cached params and cached as well. Both are DoubleCheck providers, so the first get()
      // computes the value and later calls return the same object. As a result, the navigator and
      // the address-picker fragment see one ComponentParams.
      this.addressPickerNavigatorProvider = DoubleCheck.provider(AddressPickerNavigator_Factory.create(provideComponentParamsProvider = DoubleCheck.provider(AddressPickerProvidesModule_ProvideComponentParamsFactory.create(inputParamsProvider = InstanceFactory.create(inputParamsParam)))));
      this.getLocationProvider = new GetLocationProviderProvider(baseComponentParam);
      // The session id is cached so every view model this component builds gets the same one.
      // Without DoubleCheck, each view model would ask the module again.
      this.provideSessionIdProvider = DoubleCheck.provider(AddressPickerProvidesModule_ProvideSessionIdFactory.create());
      this.getContextProvider = new GetContextProvider(baseComponentParam);
      // Not wrapped in DoubleCheck, so each get() constructs a new AddressPickerViewModel. It
      // reads inputParamsProvider, which is assigned inside the navigator wiring above, so this
      // line must stay after that one.
      this.addressPickerViewModelProvider = AddressPickerViewModel_Factory.create(apiProvider, getApiProcessorProvider, addressPickerNavigatorProvider, getLocationProvider, provideSessionIdProvider, getContextProvider, inputParamsProvider);
      // One cached map controller serves both the pick-on-map view model and PickOnMapFragment.
      this.provideMapControllerProvider = DoubleCheck.provider(AddressPickerProvidesModule_ProvideMapControllerFactory.create());
      // Reuses the cached navigator and the api instance given to the address-picker view model,
      // so both screens navigate through one navigator object.
      this.pickOnMapViewModelProvider = PickOnMapViewModel_Factory.create(provideMapControllerProvider, addressPickerNavigatorProvider, apiProvider, getApiProcessorProvider);
    }

    @Override
    public Bus getBus() {
      // Each forwarding getter below throws NullPointerException if the base component returns
      // null, rather than passing the null on.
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
      // This method shares its name with the Provider field getLocationProvider. Java keeps fields
      // and methods in separate namespaces, so the field still refers to the Provider that the
      // view-model factory uses.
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

    /**
     * The $driver suffix is how Kotlin names internal members on the JVM. These overrides
     * must keep it to match AddressPickerComponent.
     */
    @Override
    public void inject$driver(AddressPickerFragment fragment) {
      // Delegates to the private injector. The returned instance is ignored because the fragment
      // is filled in place.
      injectAddressPickerFragment(fragment);
    }

    @Override
    public void inject$driver(PickOnMapFragment fragment) {
      injectPickOnMapFragment(fragment);
    }

    @Override
    public void inject$driver(AddressPickerContainer container) {
      injectAddressPickerContainer(container);
    }

    private AddressPickerFragment injectAddressPickerFragment(AddressPickerFragment instance) {
      // The view-model factory is new on each injection, while the component params come from the
      // cached provider and so match the navigator's.
      AddressPickerFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfAddressPickerViewModel());
      // Passes the stored input params directly rather than going through inputParamsProvider;
      // both hold the same object.
      AddressPickerFragment_MembersInjector.injectInputParams(instance, inputParams);
      AddressPickerFragment_MembersInjector.injectComponentParams(instance, provideComponentParamsProvider.get());
      return instance;
    }

    private PickOnMapFragment injectPickOnMapFragment(PickOnMapFragment instance) {
      // Mixes cached graph values, the navigator and the map controller, with values fetched from
      // the base component on each injection. Each base-component value is null-checked before it
      // is set.
      PickOnMapFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfPickOnMapViewModel());
      PickOnMapFragment_MembersInjector.injectInputParams(instance, inputParams);
      PickOnMapFragment_MembersInjector.injectNavigator(instance, addressPickerNavigatorProvider.get());
      PickOnMapFragment_MembersInjector.injectPermissionProvider(instance, Preconditions.<PermissionProvider>checkNotNullFromComponent(baseComponent.getPermissionProvider()));
      PickOnMapFragment_MembersInjector.injectLocationProvider(instance, Preconditions.<LocationProvider>checkNotNullFromComponent(baseComponent.getLocationProvider()));
      // This is the same controller the pick-on-map view model receives, so the fragment and the
      // view model work on one map controller.
      PickOnMapFragment_MembersInjector.injectMapController(instance, provideMapControllerProvider.get());
      PickOnMapFragment_MembersInjector.injectLocationPermissionDialog(instance, Preconditions.<LocationPermissionDialog>checkNotNullFromComponent(baseComponent.getLocationPermissionDialog()));
      return instance;
    }

    private AddressPickerContainer injectAddressPickerContainer(AddressPickerContainer instance) {
      // Uses the same cached navigator that the view models and PickOnMapFragment hold, so the
      // container shares one navigator object with them.
      AddressPickerContainer_MembersInjector.injectNavigator(instance, addressPickerNavigatorProvider.get());
      return instance;
    }

    /**
     * Adapts one base-component getter into a Provider so it can feed the view-model factories. It
     * stores only the base component and calls the getter on every get(), with the same null
     * check. The two classes below follow this pattern for the location provider and the context.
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

    private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
      private final BaseComponent baseComponent;

      GetLocationProviderProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getLocationProvider());
      }
    }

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
  }
}
