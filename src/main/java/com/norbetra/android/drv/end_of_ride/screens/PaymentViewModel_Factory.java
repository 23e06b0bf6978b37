/*
 * Builds the payment view model from three values: the finishing end-of-ride info given by the
 * caller, the navigator, and a factory for the payment-status use case. The last two are taken
 * from Providers. get queries both providers on each call and forwards everything to newInstance,
 * the single call site of the view model constructor.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator;
import com.norbetra.android.drv.end_of_ride.data.GetPaymentStatusUseCase;
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo;

import javax.inject.Provider;

public final class PaymentViewModel_Factory {
  private final Provider<EndOfRideNavigator> navigatorProvider;

  private final Provider<GetPaymentStatusUseCase.Factory> getPaymentStatusUseCaseFactoryProvider;

  public PaymentViewModel_Factory(Provider<EndOfRideNavigator> navigatorProvider,
      Provider<GetPaymentStatusUseCase.Factory> getPaymentStatusUseCaseFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.getPaymentStatusUseCaseFactoryProvider = getPaymentStatusUseCaseFactoryProvider;
  }

  public PaymentViewModel get(FinishingEndOfRideInfo info) {
    // The use case's Factory is injected rather than a use case, so creating the status use case
    // is left to the view model.
    return newInstance(info, navigatorProvider.get(), getPaymentStatusUseCaseFactoryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<EndOfRideNavigator> navigatorProvider,
      Provider<GetPaymentStatusUseCase.Factory> getPaymentStatusUseCaseFactoryProvider) {
    return new PaymentViewModel_Factory(navigatorProvider, getPaymentStatusUseCaseFactoryProvider);
  }

  public static PaymentViewModel newInstance(FinishingEndOfRideInfo info,
      EndOfRideNavigator navigator, GetPaymentStatusUseCase.Factory getPaymentStatusUseCaseFactory) {
    return new PaymentViewModel(info, navigator, getPaymentStatusUseCaseFactory);
  }
}
