/*
 * Combines values known only at runtime with graph dependencies to build a DeliveryDepotViewModel.
 * The caller supplies the depot and its PriceInfo, while the four stored providers supply the ride
 * data source, navigator, component coroutine scope and leg-start factory. The class implements no
 * provider interface itself; DeliveryDepotViewModel_Factory_Impl wraps it to expose the view
 * model's own Factory type.
 */
package com.norbetra.android.newride.depot;

import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.drv_open_api.models.DeliveryDepot;
import com.norbetra.android.drv_open_api.models.PriceInfo;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.utils.LegStartFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DeliveryDepotViewModel_Factory {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<LegStartFactory> legStartFactoryProvider;

  public DeliveryDepotViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<Navigator> navigatorProvider, Provider<CoroutineScope> componentScopeProvider,
      Provider<LegStartFactory> legStartFactoryProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.legStartFactoryProvider = legStartFactoryProvider;
  }

  /**
   * Providers are resolved on every call, so each view model gets whatever instances those
   * providers return at that moment; depot and packages pass through unchanged in the first two
   * constructor positions.
   */
  public DeliveryDepotViewModel get(DeliveryDepot depot, PriceInfo packages) {
    return newInstance(depot, packages, rideDataSourceProvider.get(), navigatorProvider.get(), componentScopeProvider.get(), legStartFactoryProvider.get());
  }

  public static DeliveryDepotViewModel_Factory create(
      Provider<RideDataSource> rideDataSourceProvider, Provider<Navigator> navigatorProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<LegStartFactory> legStartFactoryProvider) {
    return new DeliveryDepotViewModel_Factory(rideDataSourceProvider, navigatorProvider, componentScopeProvider, legStartFactoryProvider);
  }

  /**
   * Argument order must match the DeliveryDepotViewModel constructor exactly.
   */
  public static DeliveryDepotViewModel newInstance(DeliveryDepot depot, PriceInfo packages,
      RideDataSource rideDataSource, Navigator navigator, CoroutineScope componentScope,
      LegStartFactory legStartFactory) {
    return new DeliveryDepotViewModel(depot, packages, rideDataSource, navigator, componentScope, legStartFactory);
  }
}
