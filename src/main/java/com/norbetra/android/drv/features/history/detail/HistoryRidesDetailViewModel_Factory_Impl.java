/*
 * Adapts HistoryRidesDetailViewModel_Factory to the view model's own Factory interface, so code
 * holding that interface can create a view model from a ride id alone. The static create wraps one
 * adapter in an InstanceFactory, giving a Provider that returns that same adapter on every get.
 */
package com.norbetra.android.drv.features.history.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryRidesDetailViewModel_Factory_Impl implements HistoryRidesDetailViewModel.Factory {
  private final HistoryRidesDetailViewModel_Factory delegateFactory;

  HistoryRidesDetailViewModel_Factory_Impl(HistoryRidesDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HistoryRidesDetailViewModel create(String rideId) {
    return delegateFactory.get(rideId);
  }

  public static Provider<HistoryRidesDetailViewModel.Factory> create(
      HistoryRidesDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HistoryRidesDetailViewModel_Factory_Impl(delegateFactory));
  }
}
