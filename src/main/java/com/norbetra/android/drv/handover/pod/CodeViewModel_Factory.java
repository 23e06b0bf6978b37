/*
 * Creates CodeViewModel objects from four providers: the DeliveryDropOff, the EndOfStopNavigator,
 * the ApiProcessor and the RideControllerApi. get() resolves the four providers in that order and
 * forwards the values to newInstance, which calls the constructor. create() wraps the providers
 * into a factory, and newInstance can also be called directly with ready values.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeViewModel_Factory implements Factory<CodeViewModel> {
  private final Provider<DeliveryDropOff> dropOffProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> apiProvider;

  public CodeViewModel_Factory(Provider<DeliveryDropOff> dropOffProvider,
      Provider<EndOfStopNavigator> navigatorProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<RideControllerApi> apiProvider) {
    this.dropOffProvider = dropOffProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CodeViewModel get() {
    // No instance is kept, so every get() returns a new CodeViewModel built from whatever the
    // providers hand back at that moment.
    return newInstance(dropOffProvider.get(), navigatorProvider.get(), apiProcessorProvider.get(), apiProvider.get());
  }

  public static CodeViewModel_Factory create(Provider<DeliveryDropOff> dropOffProvider,
      Provider<EndOfStopNavigator> navigatorProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<RideControllerApi> apiProvider) {
    return new CodeViewModel_Factory(dropOffProvider, navigatorProvider, apiProcessorProvider, apiProvider);
  }

  /**
   * The order dropOff, navigator, apiProcessor, api must match the CodeViewModel constructor. The
   * other view model factories here take their arguments in different orders, so their calls
   * cannot be copied over one another unchanged.
   */
  public static CodeViewModel newInstance(DeliveryDropOff dropOff, EndOfStopNavigator navigator,
      ApiProcessor apiProcessor, RideControllerApi api) {
    return new CodeViewModel(dropOff, navigator, apiProcessor, api);
  }
}
