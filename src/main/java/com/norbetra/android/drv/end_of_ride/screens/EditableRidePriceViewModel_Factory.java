/*
 * Builds the editable ride price view model from one value known only at call time, the
 * end-of-ride payment info, plus a pay-ride use case and a navigator taken from Providers. get
 * combines both kinds of argument, and newInstance is the single place that calls the view model
 * constructor.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator;
import com.norbetra.android.drv.end_of_ride.data.PayRideUseCase;
import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo;

import javax.inject.Provider;

public final class EditableRidePriceViewModel_Factory {
  private final Provider<PayRideUseCase> payUseCaseProvider;

  private final Provider<EndOfRideNavigator> navigatorProvider;

  public EditableRidePriceViewModel_Factory(Provider<PayRideUseCase> payUseCaseProvider,
      Provider<EndOfRideNavigator> navigatorProvider) {
    this.payUseCaseProvider = payUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public EditableRidePriceViewModel get(PaymentRequiredEndOfRideInfo info) {
    // Both providers are queried on each call, so every view model gets whatever instances their
    // bindings yield; info is passed through unchanged.
    return newInstance(info, payUseCaseProvider.get(), navigatorProvider.get());
  }

  public static EditableRidePriceViewModel_Factory create(
      Provider<PayRideUseCase> payUseCaseProvider,
      Provider<EndOfRideNavigator> navigatorProvider) {
    return new EditableRidePriceViewModel_Factory(payUseCaseProvider, navigatorProvider);
  }

  public static EditableRidePriceViewModel newInstance(PaymentRequiredEndOfRideInfo info,
      PayRideUseCase payUseCase, EndOfRideNavigator navigator) {
    return new EditableRidePriceViewModel(info, payUseCase, navigator);
  }
}
