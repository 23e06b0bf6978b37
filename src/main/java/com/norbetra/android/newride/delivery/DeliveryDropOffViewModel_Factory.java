/*
 * Builds DeliveryDropOffViewModel instances from two values chosen per call, the drop-off and its
 * price info, plus five dependencies taken from javax.inject Providers. The providers are stored
 * once at construction and read with get() on every call to get, so whether two view models share
 * a dependency depends on how each provider was bound. newInstance holds the one constructor call,
 * and create is a static alternative to the constructor. DeliveryDropOffViewModel_Factory_Impl
 * exposes this class through the DeliveryDropOffViewModel.Factory interface.
 */
package com.norbetra.android.newride.delivery;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;
import com.norbetra.android.drv_open_api.models.PriceInfo;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.utils.LegStartFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryDropOffViewModel_Factory {
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<LegStartFactory> legStartFactoryProvider;

  private final Provider<StartHandoverFeature> startHandoverFeatureProvider;

  public DeliveryDropOffViewModel_Factory(Provider<DateTimeFormatter> formatterProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<StartHandoverFeature> startHandoverFeatureProvider) {
    this.formatterProvider = formatterProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.legStartFactoryProvider = legStartFactoryProvider;
    this.startHandoverFeatureProvider = startHandoverFeatureProvider;
  }

  // The drop-off and price info come from the caller, not from a provider, which is why this is
  // not a no-argument Provider. The five provider values are resolved in field order on each call
  // and passed straight to newInstance.
  public DeliveryDropOffViewModel get(DeliveryDropOff deliveryDropOff, PriceInfo priceInfo) {
    return newInstance(deliveryDropOff, priceInfo, formatterProvider.get(), rideDataSourceProvider.get(), componentScopeProvider.get(), legStartFactoryProvider.get(), startHandoverFeatureProvider.get());
  }

  public static DeliveryDropOffViewModel_Factory create(Provider<DateTimeFormatter> formatterProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<StartHandoverFeature> startHandoverFeatureProvider) {
    return new DeliveryDropOffViewModel_Factory(formatterProvider, rideDataSourceProvider, componentScopeProvider, legStartFactoryProvider, startHandoverFeatureProvider);
  }

  // Static, so a caller holding already resolved values can build the view model without any
  // providers; the parameter order mirrors the DeliveryDropOffViewModel constructor and must stay
  // in step with it.
  public static DeliveryDropOffViewModel newInstance(DeliveryDropOff deliveryDropOff,
      PriceInfo priceInfo, DateTimeFormatter formatter, RideDataSource rideDataSource,
      CoroutineScope componentScope, LegStartFactory legStartFactory,
      StartHandoverFeature startHandoverFeature) {
    return new DeliveryDropOffViewModel(deliveryDropOff, priceInfo, formatter, rideDataSource, componentScope, legStartFactory, startHandoverFeature);
  }
}
