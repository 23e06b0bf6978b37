/*
 * Creates AddressPickerViewModel instances from seven providers that cover the API, the location,
 * the session, the context, the navigation and the input. get() resolves every provider at call
 * time and passes the values to newInstance, which calls the constructor in the same order.
 * Nothing is cached here, so each get() builds a fresh view model. The navigator and the session
 * id are shared only because the component passes in caching providers for them.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import android.content.Context;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.LocationControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPickerViewModel_Factory implements Factory<AddressPickerViewModel> {
  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<AddressPickerNavigator> navigatorProvider;

  private final Provider<LocationProvider> locationProvider;

  /**
   * This is a plain String provider, so only its position marks it as the session id. Keep the
   * parameter order in step with the component's create call.
   */
  private final Provider<String> sessionIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AddressPickerFeature.InputParams> inputParamsProvider;

  public AddressPickerViewModel_Factory(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<AddressPickerNavigator> navigatorProvider,
      Provider<LocationProvider> locationProvider, Provider<String> sessionIdProvider,
      Provider<Context> contextProvider, Provider<AddressPickerFeature.InputParams> inputParamsProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.navigatorProvider = navigatorProvider;
    this.locationProvider = locationProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public AddressPickerViewModel get() {
    // Providers are read in parameter order. For example, the location provider's get() runs
    // before the session id's and the context's.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), navigatorProvider.get(), locationProvider.get(), sessionIdProvider.get(), contextProvider.get(), inputParamsProvider.get());
  }

  public static AddressPickerViewModel_Factory create(Provider<LocationControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<AddressPickerNavigator> navigatorProvider,
      Provider<LocationProvider> locationProvider, Provider<String> sessionIdProvider,
      Provider<Context> contextProvider, Provider<AddressPickerFeature.InputParams> inputParamsProvider) {
    return new AddressPickerViewModel_Factory(apiProvider, apiProcessorProvider, navigatorProvider, locationProvider, sessionIdProvider, contextProvider, inputParamsProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no provider lookups. The
   * component does not call this directly.
   */
  public static AddressPickerViewModel newInstance(LocationControllerApi api,
      ApiProcessor apiProcessor, AddressPickerNavigator navigator, LocationProvider locationProvider,
      String sessionId, Context context, AddressPickerFeature.InputParams inputParams) {
    return new AddressPickerViewModel(api, apiProcessor, navigator, locationProvider, sessionId, context, inputParams);
  }
}
