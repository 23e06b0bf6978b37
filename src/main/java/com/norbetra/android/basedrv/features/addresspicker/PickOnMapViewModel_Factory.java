/*
 * Builds PickOnMapViewModel objects from four providers: the map controller, the navigator, the
 * LocationControllerApi and the ApiProcessor. get pulls one value from each provider and passes
 * them, in that order, to newInstance, which calls the constructor. Nothing is cached here, so
 * every get yields a new view model unless a caller keeps one.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.LocationControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickOnMapViewModel_Factory implements Factory<PickOnMapViewModel> {
  /**
   * Held as providers so each get fetches the current values instead of values fixed at
   * construction.
   */
  private final Provider<BasicMapController> mapControllerProvider;

  private final Provider<AddressPickerNavigator> navigatorProvider;

  private final Provider<LocationControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public PickOnMapViewModel_Factory(Provider<BasicMapController> mapControllerProvider,
      Provider<AddressPickerNavigator> navigatorProvider,
      Provider<LocationControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider) {
    this.mapControllerProvider = mapControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public PickOnMapViewModel get() {
    return newInstance(mapControllerProvider.get(), navigatorProvider.get(), apiProvider.get(), apiProcessorProvider.get());
  }

  public static PickOnMapViewModel_Factory create(
      Provider<BasicMapController> mapControllerProvider,
      Provider<AddressPickerNavigator> navigatorProvider,
      Provider<LocationControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider) {
    return new PickOnMapViewModel_Factory(mapControllerProvider, navigatorProvider, apiProvider, apiProcessorProvider);
  }

  /**
   * Static route that skips the providers, for callers that already hold all four dependencies.
   * The arguments reach the constructor unchanged.
   */
  public static PickOnMapViewModel newInstance(BasicMapController mapController,
      AddressPickerNavigator navigator, LocationControllerApi api, ApiProcessor apiProcessor) {
    return new PickOnMapViewModel(mapController, navigator, api, apiProcessor);
  }
}
