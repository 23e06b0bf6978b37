/*
 * Exposes PackagesTransferViewModel_Factory as PackagesTransferViewModel.Factory, turning
 * create(depot) into a call to the delegate's get.
 */
package com.norbetra.android.newride.depot;

import com.norbetra.android.drv_open_api.models.DeliveryDepot;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PackagesTransferViewModel_Factory_Impl implements PackagesTransferViewModel.Factory {
  private final PackagesTransferViewModel_Factory delegateFactory;

  PackagesTransferViewModel_Factory_Impl(PackagesTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PackagesTransferViewModel create(DeliveryDepot depot) {
    return delegateFactory.get(depot);
  }

  public static Provider<PackagesTransferViewModel.Factory> create(
      PackagesTransferViewModel_Factory delegateFactory) {
    // InstanceFactory makes the Provider return this same adapter each time; the view models
    // themselves are still built anew on each create call.
    return InstanceFactory.create(new PackagesTransferViewModel_Factory_Impl(delegateFactory));
  }
}
