/*
 * Creates IdentityDocumentViewModel objects from providers of the DeliveryDropOff, the
 * ApiProcessor, the RideControllerApi and the EndOfStopNavigator. get() resolves them in that
 * order and passes the values to newInstance, which calls the constructor. create() packages the
 * providers into a factory for the graph.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityDocumentViewModel_Factory implements Factory<IdentityDocumentViewModel> {
  private final Provider<DeliveryDropOff> dropOffProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> apiProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public IdentityDocumentViewModel_Factory(Provider<DeliveryDropOff> dropOffProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<RideControllerApi> apiProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.dropOffProvider = dropOffProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IdentityDocumentViewModel get() {
    // Every call resolves all four providers and builds a new view model. Nothing is shared
    // between calls unless the providers themselves return shared objects.
    return newInstance(dropOffProvider.get(), apiProcessorProvider.get(), apiProvider.get(), navigatorProvider.get());
  }

  public static IdentityDocumentViewModel_Factory create(
      Provider<DeliveryDropOff> dropOffProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> apiProvider, Provider<EndOfStopNavigator> navigatorProvider) {
    return new IdentityDocumentViewModel_Factory(dropOffProvider, apiProcessorProvider, apiProvider, navigatorProvider);
  }

  /**
   * The argument order dropOff, apiProcessor, api, navigator has to follow the
   * IdentityDocumentViewModel constructor. CodeViewModel_Factory puts the navigator second, so the
   * two signatures are not interchangeable.
   */
  public static IdentityDocumentViewModel newInstance(DeliveryDropOff dropOff,
      ApiProcessor apiProcessor, RideControllerApi api, EndOfStopNavigator navigator) {
    return new IdentityDocumentViewModel(dropOff, apiProcessor, api, navigator);
  }
}
