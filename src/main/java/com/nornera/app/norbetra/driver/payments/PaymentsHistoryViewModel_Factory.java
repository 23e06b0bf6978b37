/*
 * Builds PaymentsHistoryViewModel instances from a BillingControllerApi client and an
 * ApiProcessor. The constructor and create() only store the two providers. Each get() resolves
 * both, api first, and constructs a new view model through newInstance, so any sharing of
 * instances is decided by whatever calls get().
 */
package com.nornera.app.norbetra.driver.payments;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.BillingControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsHistoryViewModel_Factory implements Factory<PaymentsHistoryViewModel> {
  private final Provider<BillingControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public PaymentsHistoryViewModel_Factory(Provider<BillingControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public PaymentsHistoryViewModel get() {
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static PaymentsHistoryViewModel_Factory create(Provider<BillingControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new PaymentsHistoryViewModel_Factory(apiProvider, apiProcessorProvider);
  }

  public static PaymentsHistoryViewModel newInstance(BillingControllerApi api,
      ApiProcessor apiProcessor) {
    return new PaymentsHistoryViewModel(api, apiProcessor);
  }
}
