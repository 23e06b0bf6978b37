/*
 * Builds the rating view model from caller-supplied rating info together with a ride finalization
 * request data holder and the navigator, both taken from Providers. get reads each provider once
 * per call and hands all three values to newInstance, which calls the view model constructor.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator;
import com.norbetra.android.drv.end_of_ride.RideFinalizationRequestDataHolder;
import com.norbetra.android.drv_open_api.models.RatingInfo;

import javax.inject.Provider;

public final class RatingViewModel_Factory {
  private final Provider<RideFinalizationRequestDataHolder> requestDataHolderProvider;

  private final Provider<EndOfRideNavigator> navigatorProvider;

  public RatingViewModel_Factory(Provider<RideFinalizationRequestDataHolder> requestDataHolderProvider,
      Provider<EndOfRideNavigator> navigatorProvider) {
    this.requestDataHolderProvider = requestDataHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public RatingViewModel get(RatingInfo ratingInfo) {
    // Whether view models share one data holder depends on how its provider is bound, since this
    // factory does not cache it.
    return newInstance(ratingInfo, requestDataHolderProvider.get(), navigatorProvider.get());
  }

  public static RatingViewModel_Factory create(
      Provider<RideFinalizationRequestDataHolder> requestDataHolderProvider,
      Provider<EndOfRideNavigator> navigatorProvider) {
    return new RatingViewModel_Factory(requestDataHolderProvider, navigatorProvider);
  }

  public static RatingViewModel newInstance(RatingInfo ratingInfo,
      RideFinalizationRequestDataHolder requestDataHolder, EndOfRideNavigator navigator) {
    return new RatingViewModel(ratingInfo, requestDataHolder, navigator);
  }
}
