/*
 * Builds TaxiDropOffViewModel objects from two kinds of argument. A passenger drop-off, price info
 * and a boolean are supplied per call. A ride data source, a CoroutineScope and a
 * DateTimeFormatter come from Providers. It does not implement Dagger's Factory, whose get takes
 * no arguments. TaxiDropOffViewModel_Factory_Impl wraps it to expose the
 * TaxiDropOffViewModel.Factory interface.
 */
package com.norbetra.android.newride.taxi;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.drv_open_api.models.PassengerDropOff;
import com.norbetra.android.drv_open_api.models.PriceInfo;
import com.norbetra.android.newride.main.RideDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TaxiDropOffViewModel_Factory {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public TaxiDropOffViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  public TaxiDropOffViewModel get(PassengerDropOff passengerDropOff, PriceInfo priceInfo,
      boolean isLastLeg) {
    // Provided dependencies are resolved at each call, after the caller's three arguments. For
    // example, get(dropOff, price, true) yields a view model with isLastLeg true plus the current
    // data source, scope and formatter.
    return newInstance(passengerDropOff, priceInfo, isLastLeg, rideDataSourceProvider.get(), componentScopeProvider.get(), dateTimeFormatterProvider.get());
  }

  public static TaxiDropOffViewModel_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new TaxiDropOffViewModel_Factory(rideDataSourceProvider, componentScopeProvider, dateTimeFormatterProvider);
  }

  public static TaxiDropOffViewModel newInstance(PassengerDropOff passengerDropOff,
      PriceInfo priceInfo, boolean isLastLeg, RideDataSource rideDataSource,
      CoroutineScope componentScope, DateTimeFormatter dateTimeFormatter) {
    // newInstance puts the three per-call values first and the three provided dependencies after
    // them, matching the TaxiDropOffViewModel constructor.
    return new TaxiDropOffViewModel(passengerDropOff, priceInfo, isLastLeg, rideDataSource, componentScope, dateTimeFormatter);
  }
}
