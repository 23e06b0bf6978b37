/*
 * Adapts TaxiDropOffViewModel_Factory to the TaxiDropOffViewModel.Factory interface by forwarding
 * each create call to the delegate's get.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.drv_open_api.models.PassengerDropOff;
import com.norbetra.android.drv_open_api.models.PriceInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaxiDropOffViewModel_Factory_Impl implements TaxiDropOffViewModel.Factory {
  private final TaxiDropOffViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an instance through
   * the static create.
   */
  TaxiDropOffViewModel_Factory_Impl(TaxiDropOffViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiDropOffViewModel create(PassengerDropOff dropOffPoint, PriceInfo priceInfo,
      boolean needSendSurvey) {
    return delegateFactory.get(dropOffPoint, priceInfo, needSendSurvey);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter object.
   */
  public static Provider<TaxiDropOffViewModel.Factory> create(
      TaxiDropOffViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TaxiDropOffViewModel_Factory_Impl(delegateFactory));
  }
}
