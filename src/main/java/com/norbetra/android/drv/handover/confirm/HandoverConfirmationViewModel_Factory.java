/*
 * Builds HandoverConfirmationViewModel instances that need one value known only at runtime, the
 * fragment Type, plus four injected dependencies. get pairs the caller's Type with values pulled
 * from the providers at that moment. It then hands everything to newInstance, which calls the
 * constructor. The payment terminal is passed as a Lazy rather than resolved, so its provider runs
 * only if the view model asks for it.
 */
package com.norbetra.android.drv.handover.confirm;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.android.drv.ride_base.FinishLegUseCase;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HandoverConfirmationViewModel_Factory {
  private final Provider<DeliveryDropOff> dropOffProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<FinishLegUseCase> finishLegUseCaseProvider;

  private final Provider<PaymentTerminal> paymentTerminalProvider;

  public HandoverConfirmationViewModel_Factory(Provider<DeliveryDropOff> dropOffProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<FinishLegUseCase> finishLegUseCaseProvider,
      Provider<PaymentTerminal> paymentTerminalProvider) {
    this.dropOffProvider = dropOffProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.finishLegUseCaseProvider = finishLegUseCaseProvider;
    this.paymentTerminalProvider = paymentTerminalProvider;
  }

  public HandoverConfirmationViewModel get(HandoverConfirmationFragment.Type forType) {
    // DoubleCheck.lazy wraps the provider so the terminal is created on the first Lazy.get and
    // that same instance is returned afterwards. The other three providers are called once for
    // each view model built here.
    return newInstance(forType, dropOffProvider.get(), apiProcessorProvider.get(), finishLegUseCaseProvider.get(), DoubleCheck.lazy(paymentTerminalProvider));
  }

  public static HandoverConfirmationViewModel_Factory create(
      Provider<DeliveryDropOff> dropOffProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<FinishLegUseCase> finishLegUseCaseProvider,
      Provider<PaymentTerminal> paymentTerminalProvider) {
    return new HandoverConfirmationViewModel_Factory(dropOffProvider, apiProcessorProvider, finishLegUseCaseProvider, paymentTerminalProvider);
  }

  /**
   * Takes values that are already resolved and does no provider lookups of its own.
   */
  public static HandoverConfirmationViewModel newInstance(
      HandoverConfirmationFragment.Type forType, DeliveryDropOff dropOff,
      ApiProcessor apiProcessor, FinishLegUseCase finishLegUseCase,
      Lazy<PaymentTerminal> paymentTerminal) {
    return new HandoverConfirmationViewModel(forType, dropOff, apiProcessor, finishLegUseCase, paymentTerminal);
  }
}
