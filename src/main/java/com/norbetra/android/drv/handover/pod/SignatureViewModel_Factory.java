/*
 * Creates SignatureViewModel objects from providers of the DeliveryDropOff, the ApiProcessor, the
 * RideControllerApi and the EndOfStopNavigator. get() resolves them in that order and hands the
 * values to newInstance, which calls the constructor. create() wraps the four providers into a
 * factory for the graph.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<DeliveryDropOff> dropOffProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> apiProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public SignatureViewModel_Factory(Provider<DeliveryDropOff> dropOffProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<RideControllerApi> apiProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.dropOffProvider = dropOffProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Every call resolves all four providers again and builds a new SignatureViewModel, since the
    // factory keeps no instance.
    return newInstance(dropOffProvider.get(), apiProcessorProvider.get(), apiProvider.get(), navigatorProvider.get());
  }

  public static SignatureViewModel_Factory create(Provider<DeliveryDropOff> dropOffProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<RideControllerApi> apiProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    return new SignatureViewModel_Factory(dropOffProvider, apiProcessorProvider, apiProvider, navigatorProvider);
  }

  /**
   * The order dropOff, apiProcessor, api, navigator matches IdentityDocumentViewModel_Factory but
   * not the code or name factories. Check it against the SignatureViewModel constructor whenever
   * either changes.
   */
  public static SignatureViewModel newInstance(DeliveryDropOff dropOff, ApiProcessor apiProcessor,
      RideControllerApi api, EndOfStopNavigator navigator) {
    return new SignatureViewModel(dropOff, apiProcessor, api, navigator);
  }
}
