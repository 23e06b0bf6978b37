/*
 * Creates the fixed-price view model by merging three caller values (the fixed price, the rating
 * info and a payment-enabled flag) with three services from Providers: a pay-ride use case, the
 * navigator and a finalize-ride use case. get gathers the services and calls newInstance, the one
 * place that invokes the view model constructor, passing the caller values first in a fixed order.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator;
import com.norbetra.android.drv.end_of_ride.data.FinalizeRideUseCase;
import com.norbetra.android.drv.end_of_ride.data.PayRideUseCase;
import com.norbetra.android.drv_open_api.models.Money;
import com.norbetra.android.drv_open_api.models.RatingInfo;

import javax.inject.Provider;

public final class FixedPriceViewModel_Factory {
  private final Provider<PayRideUseCase> payUseCaseProvider;

  private final Provider<EndOfRideNavigator> navigatorProvider;

  private final Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider;

  public FixedPriceViewModel_Factory(Provider<PayRideUseCase> payUseCaseProvider,
      Provider<EndOfRideNavigator> navigatorProvider,
      Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider) {
    this.payUseCaseProvider = payUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.finalizeRideUseCaseProvider = finalizeRideUseCaseProvider;
  }

  public FixedPriceViewModel get(Money fixedPrice, RatingInfo ratingInfo, boolean paymentEnabled) {
    // paymentEnabled is forwarded unchanged to the view model constructor, and nothing here
    // branches on it; each provider is asked once per call.
    return newInstance(fixedPrice, ratingInfo, paymentEnabled, payUseCaseProvider.get(), navigatorProvider.get(), finalizeRideUseCaseProvider.get());
  }

  public static FixedPriceViewModel_Factory create(Provider<PayRideUseCase> payUseCaseProvider,
      Provider<EndOfRideNavigator> navigatorProvider,
      Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider) {
    return new FixedPriceViewModel_Factory(payUseCaseProvider, navigatorProvider, finalizeRideUseCaseProvider);
  }

  public static FixedPriceViewModel newInstance(Money fixedPrice, RatingInfo ratingInfo,
      boolean paymentEnabled, PayRideUseCase payUseCase, EndOfRideNavigator navigator,
      FinalizeRideUseCase finalizeRideUseCase) {
    return new FixedPriceViewModel(fixedPrice, ratingInfo, paymentEnabled, payUseCase, navigator, finalizeRideUseCase);
  }
}
