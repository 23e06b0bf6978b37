/*
 * Turns the payment view model factory into the PaymentViewModel.Factory interface. create passes
 * the finishing info to the delegate, and the static create returns a Provider that always yields
 * this single adapter instance.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory_Impl implements PaymentViewModel.Factory {
  private final PaymentViewModel_Factory delegateFactory;

  PaymentViewModel_Factory_Impl(PaymentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentViewModel create(FinishingEndOfRideInfo info) {
    return delegateFactory.get(info);
  }

  public static Provider<PaymentViewModel.Factory> create(PaymentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentViewModel_Factory_Impl(delegateFactory));
  }
}
