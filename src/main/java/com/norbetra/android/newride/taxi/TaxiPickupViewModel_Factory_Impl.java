/*
 * Adapts TaxiPickupViewModel_Factory to the TaxiPickupViewModel.Factory interface, so a caller
 * needs only a pickup and a price. create forwards both unchanged to the delegate's get.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.drv_open_api.models.PassengerPickup;
import com.norbetra.android.drv_open_api.models.PriceInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaxiPickupViewModel_Factory_Impl implements TaxiPickupViewModel.Factory {
  private final TaxiPickupViewModel_Factory delegateFactory;

  TaxiPickupViewModel_Factory_Impl(TaxiPickupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiPickupViewModel create(PassengerPickup pickup, PriceInfo price) {
    return delegateFactory.get(pickup, price);
  }

  /**
   * InstanceFactory wraps one adapter object, so every get on the returned Provider yields that
   * same adapter.
   */
  public static Provider<TaxiPickupViewModel.Factory> create(
      TaxiPickupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiPickupViewModel_Factory_Impl(delegateFactory));
  }
}
