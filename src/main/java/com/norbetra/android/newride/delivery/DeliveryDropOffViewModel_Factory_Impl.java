/*
 * Adapts DeliveryDropOffViewModel_Factory to the DeliveryDropOffViewModel.Factory interface. Its
 * create forwards the drop-off and price info unchanged to the delegate's get. The static create
 * wraps a single adapter in Dagger's InstanceFactory, so the returned Provider hands out that same
 * adapter instance on every get.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.drv_open_api.models.DeliveryDropOff;
import com.norbetra.android.drv_open_api.models.PriceInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryDropOffViewModel_Factory_Impl implements DeliveryDropOffViewModel.Factory {
  private final DeliveryDropOffViewModel_Factory delegateFactory;

  DeliveryDropOffViewModel_Factory_Impl(DeliveryDropOffViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryDropOffViewModel create(DeliveryDropOff deliveryDropOff, PriceInfo priceInfo) {
    return delegateFactory.get(deliveryDropOff, priceInfo);
  }

  public static Provider<DeliveryDropOffViewModel.Factory> create(
      DeliveryDropOffViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryDropOffViewModel_Factory_Impl(delegateFactory));
  }
}
