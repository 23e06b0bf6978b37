/*
 * Presents DeliveryPickupViewModel_Factory as DeliveryPickupViewModel.Factory: create forwards the
 * params to the delegate's get. The static create wraps one adapter in Dagger's InstanceFactory,
 * so its Provider returns that same adapter on every get.
 */
package com.norbetra.android.newride.delivery;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryPickupViewModel_Factory_Impl implements DeliveryPickupViewModel.Factory {
  private final DeliveryPickupViewModel_Factory delegateFactory;

  DeliveryPickupViewModel_Factory_Impl(DeliveryPickupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryPickupViewModel create(DeliveryPickupFragment.Params params) {
    return delegateFactory.get(params);
  }

  public static Provider<DeliveryPickupViewModel.Factory> create(
      DeliveryPickupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryPickupViewModel_Factory_Impl(delegateFactory));
  }
}
