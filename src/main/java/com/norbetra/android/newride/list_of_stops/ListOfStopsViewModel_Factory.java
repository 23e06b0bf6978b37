/*
 * Builds a ListOfStopsViewModel from five dependencies held as providers. create only stores the
 * providers and resolves nothing. get resolves all five in constructor order and passes the values
 * to newInstance, which calls the constructor. newInstance accepts plain values, so a caller
 * holding them can build the view model without a factory.
 */
package com.norbetra.android.newride.list_of_stops;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.next_ride.NextRideDataHolder;
import com.norbetra.android.newride.utils.LegStartFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOfStopsViewModel_Factory implements Factory<ListOfStopsViewModel> {
  /**
   * Storing providers rather than values defers lookup to each get, so a new view model receives
   * whatever instances the providers return at that time.
   */
  private final Provider<LegStartFactory> legStartFactoryProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NextRideDataHolder> nextRideDataHolderProvider;

  private final Provider<DateTimeFormatter> formatterProvider;

  public ListOfStopsViewModel_Factory(Provider<LegStartFactory> legStartFactoryProvider,
      Provider<RideDataSource> rideDataSourceProvider, Provider<Navigator> navigatorProvider,
      Provider<NextRideDataHolder> nextRideDataHolderProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    this.legStartFactoryProvider = legStartFactoryProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.nextRideDataHolderProvider = nextRideDataHolderProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ListOfStopsViewModel get() {
    // The five parameter types all differ, so passing them in the wrong order fails to compile
    // instead of silently swapping values.
    return newInstance(legStartFactoryProvider.get(), rideDataSourceProvider.get(), navigatorProvider.get(), nextRideDataHolderProvider.get(), formatterProvider.get());
  }

  public static ListOfStopsViewModel_Factory create(
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<RideDataSource> rideDataSourceProvider, Provider<Navigator> navigatorProvider,
      Provider<NextRideDataHolder> nextRideDataHolderProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    // Same as the public constructor; it exists so callers can obtain the factory through a static
    // method.
    return new ListOfStopsViewModel_Factory(legStartFactoryProvider, rideDataSourceProvider, navigatorProvider, nextRideDataHolderProvider, formatterProvider);
  }

  /**
   * No null checks are made here, so a null argument reaches the ListOfStopsViewModel constructor
   * unchanged.
   */
  public static ListOfStopsViewModel newInstance(LegStartFactory legStartFactory,
      RideDataSource rideDataSource, Navigator navigator, NextRideDataHolder nextRideDataHolder,
      DateTimeFormatter formatter) {
    return new ListOfStopsViewModel(legStartFactory, rideDataSource, navigator, nextRideDataHolder, formatter);
  }
}
