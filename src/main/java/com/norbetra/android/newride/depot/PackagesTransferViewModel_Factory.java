/*
 * Builds PackagesTransferViewModel instances from one runtime DeliveryDepot plus four graph
 * dependencies: ride data source, coroutine scope, navigator and the cancel-start feature. The
 * depot is supplied per call through get, while the providers are captured once by create.
 * PackagesTransferViewModel_Factory_Impl exposes this through the view model's Factory interface.
 */
package com.norbetra.android.newride.depot;

import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.drv_open_api.models.DeliveryDepot;
import com.norbetra.android.newride.cancel.StartCancelFeature;
import com.norbetra.android.newride.main.RideDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PackagesTransferViewModel_Factory {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<StartCancelFeature> startCancelFeatureProvider;

  public PackagesTransferViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Navigator> navigatorProvider,
      Provider<StartCancelFeature> startCancelFeatureProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.navigatorProvider = navigatorProvider;
    this.startCancelFeatureProvider = startCancelFeatureProvider;
  }

  public PackagesTransferViewModel get(DeliveryDepot depot) {
    // Every call resolves all four providers afresh and passes the depot first, so view models
    // made for different depots can still share provider-scoped objects such as a common coroutine
    // scope.
    return newInstance(depot, rideDataSourceProvider.get(), coroutineScopeProvider.get(), navigatorProvider.get(), startCancelFeatureProvider.get());
  }

  public static PackagesTransferViewModel_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Navigator> navigatorProvider,
      Provider<StartCancelFeature> startCancelFeatureProvider) {
    return new PackagesTransferViewModel_Factory(rideDataSourceProvider, coroutineScopeProvider, navigatorProvider, startCancelFeatureProvider);
  }

  /**
   * Here the scope comes before the navigator, unlike the DeliveryDepotViewModel factory; the
   * order must follow the PackagesTransferViewModel constructor.
   */
  public static PackagesTransferViewModel newInstance(DeliveryDepot depot,
      RideDataSource rideDataSource, CoroutineScope coroutineScope, Navigator navigator,
      StartCancelFeature startCancelFeature) {
    return new PackagesTransferViewModel(depot, rideDataSource, coroutineScope, navigator, startCancelFeature);
  }
}
