/*
 * Builds CoDPaymentViewModel objects for Dagger from a delivery drop-off, a PaymentTerminal and an
 * EndOfStopNavigator. get takes one value from each provider in that order and passes them to
 * newInstance, which calls the constructor. create and the constructor only store the providers,
 * so nothing is fetched until get runs.
 */
package com.norbetra.android.drv.handover.collect_on_delivery;

import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoDPaymentViewModel_Factory implements Factory<CoDPaymentViewModel> {
  private final Provider<DeliveryDropOff> dropOffProvider;

  private final Provider<PaymentTerminal> paymentTerminalProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public CoDPaymentViewModel_Factory(Provider<DeliveryDropOff> dropOffProvider,
      Provider<PaymentTerminal> paymentTerminalProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.dropOffProvider = dropOffProvider;
    this.paymentTerminalProvider = paymentTerminalProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CoDPaymentViewModel get() {
    return newInstance(dropOffProvider.get(), paymentTerminalProvider.get(), navigatorProvider.get());
  }

  public static CoDPaymentViewModel_Factory create(Provider<DeliveryDropOff> dropOffProvider,
      Provider<PaymentTerminal> paymentTerminalProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    return new CoDPaymentViewModel_Factory(dropOffProvider, paymentTerminalProvider, navigatorProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds a drop-off, a terminal
   * and a navigator can build the view model without going through the providers.
   */
  public static CoDPaymentViewModel newInstance(DeliveryDropOff dropOff,
      PaymentTerminal paymentTerminal, EndOfStopNavigator navigator) {
    return new CoDPaymentViewModel(dropOff, paymentTerminal, navigator);
  }
}
