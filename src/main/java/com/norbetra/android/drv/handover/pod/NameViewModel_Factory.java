/*
 * Creates NameViewModel objects from providers of the DeliveryDropOff, the RideControllerApi, the
 * ApiProcessor and the EndOfStopNavigator. get() resolves them in that order and passes the values
 * to newInstance, which calls the NameViewModel constructor. create() bundles the providers into a
 * factory.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameViewModel_Factory implements Factory<NameViewModel> {
  private final Provider<DeliveryDropOff> dropOffProvider;

  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public NameViewModel_Factory(Provider<DeliveryDropOff> dropOffProvider,
      Provider<RideControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.dropOffProvider = dropOffProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NameViewModel get() {
    // No result is cached here, so every call builds a new NameViewModel from fresh provider
    // lookups.
    return newInstance(dropOffProvider.get(), apiProvider.get(), apiProcessorProvider.get(), navigatorProvider.get());
  }

  public static NameViewModel_Factory create(Provider<DeliveryDropOff> dropOffProvider,
      Provider<RideControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    return new NameViewModel_Factory(dropOffProvider, apiProvider, apiProcessorProvider, navigatorProvider);
  }

  /**
   * Here the api comes before the apiProcessor, the reverse of the identity document and signature
   * factories. When copying code between them, check the argument order against the NameViewModel
   * constructor.
   */
  public static NameViewModel newInstance(DeliveryDropOff dropOff, RideControllerApi api,
      ApiProcessor apiProcessor, EndOfStopNavigator navigator) {
    return new NameViewModel(dropOff, api, apiProcessor, navigator);
  }
}
