/*
 * Adapts DeliveryDepotViewModel_Factory to the DeliveryDepotViewModel.Factory interface by
 * forwarding create to the delegate's get with the same depot and packages.
 */
package com.norbetra.android.newride.depot;

import com.norbetra.android.drv_open_api.models.DeliveryDepot;
import com.norbetra.android.drv_open_api.models.PriceInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeliveryDepotViewModel_Factory_Impl implements DeliveryDepotViewModel.Factory {
  private final DeliveryDepotViewModel_Factory delegateFactory;

  DeliveryDepotViewModel_Factory_Impl(DeliveryDepotViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryDepotViewModel create(DeliveryDepot depot, PriceInfo packages) {
    return delegateFactory.get(depot, packages);
  }

  public static Provider<DeliveryDepotViewModel.Factory> create(
      DeliveryDepotViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned Provider hands back this
    // single adapter object on every get.
    return InstanceFactory.create(new DeliveryDepotViewModel_Factory_Impl(delegateFactory));
  }
}
