/*
 * Builds TaxiPickupViewModel instances from a mix of injected dependencies and per-call arguments.
 * get fetches a RideDataSource, a LegStartFactory and a CoroutineScope from its providers, adds
 * the pickup and price the caller passes, and newInstance calls the constructor. Because it needs
 * runtime arguments, it does not implement Dagger's Factory; TaxiPickupViewModel_Factory_Impl
 * adapts it to TaxiPickupViewModel.Factory.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.drv_open_api.models.PassengerPickup;
import com.norbetra.android.drv_open_api.models.PriceInfo;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.utils.LegStartFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TaxiPickupViewModel_Factory {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<LegStartFactory> legStartFactoryProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  public TaxiPickupViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<CoroutineScope> componentScopeProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.legStartFactoryProvider = legStartFactoryProvider;
    this.componentScopeProvider = componentScopeProvider;
  }

  /**
   * The providers are queried again on every call and nothing is cached. Calling get twice with
   * the same pickup and price yields two separate view models.
   */
  public TaxiPickupViewModel get(PassengerPickup pickup, PriceInfo price) {
    return newInstance(rideDataSourceProvider.get(), legStartFactoryProvider.get(), pickup, price, componentScopeProvider.get());
  }

  public static TaxiPickupViewModel_Factory create(Provider<RideDataSource> rideDataSourceProvider,
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<CoroutineScope> componentScopeProvider) {
    return new TaxiPickupViewModel_Factory(rideDataSourceProvider, legStartFactoryProvider, componentScopeProvider);
  }

  /**
   * The argument order follows the constructor, with pickup and price placed between
   * legStartFactory and componentScope.
   */
  public static TaxiPickupViewModel newInstance(RideDataSource rideDataSource,
      LegStartFactory legStartFactory, PassengerPickup pickup, PriceInfo price,
      CoroutineScope componentScope) {
    return new TaxiPickupViewModel(rideDataSource, legStartFactory, pickup, price, componentScope);
  }
}
