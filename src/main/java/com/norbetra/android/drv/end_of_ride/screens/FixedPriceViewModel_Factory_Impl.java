/*
 * Implements FixedPriceViewModel.Factory by forwarding the price, rating info and payment flag to
 * the fixed-price view model factory, which adds the injected services. The static create wraps
 * one adapter in a Provider so the fragment injector can receive it.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv_open_api.models.Money;
import com.norbetra.android.drv_open_api.models.RatingInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FixedPriceViewModel_Factory_Impl implements FixedPriceViewModel.Factory {
  private final FixedPriceViewModel_Factory delegateFactory;

  FixedPriceViewModel_Factory_Impl(FixedPriceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FixedPriceViewModel create(Money fixedPrice, RatingInfo ratingInfo,
      boolean paymentEnabled) {
    return delegateFactory.get(fixedPrice, ratingInfo, paymentEnabled);
  }

  public static Provider<FixedPriceViewModel.Factory> create(
      FixedPriceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FixedPriceViewModel_Factory_Impl(delegateFactory));
  }
}
