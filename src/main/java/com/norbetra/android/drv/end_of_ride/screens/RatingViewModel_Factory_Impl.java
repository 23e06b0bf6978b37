/*
 * Adapts the rating view model factory to RatingViewModel.Factory, forwarding the rating info on
 * create, and wraps one adapter in a Provider that returns that same instance on every get.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv_open_api.models.RatingInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RatingViewModel_Factory_Impl implements RatingViewModel.Factory {
  private final RatingViewModel_Factory delegateFactory;

  RatingViewModel_Factory_Impl(RatingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RatingViewModel create(RatingInfo ratingInfo) {
    return delegateFactory.get(ratingInfo);
  }

  public static Provider<RatingViewModel.Factory> create(RatingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RatingViewModel_Factory_Impl(delegateFactory));
  }
}
