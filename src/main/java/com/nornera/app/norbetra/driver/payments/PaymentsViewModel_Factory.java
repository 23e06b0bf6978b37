/*
 * Builds PaymentsViewModel instances from the same two dependencies as the history view model: a
 * BillingControllerApi client and an ApiProcessor. The constructor and create() only store the
 * providers. Each get() resolves both, api first, and passes them to newInstance. newInstance
 * returns a new view model every time and can also be called directly with ready values.
 */
package com.nornera.app.norbetra.driver.payments;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.BillingControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<BillingControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public PaymentsViewModel_Factory(Provider<BillingControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public PaymentsViewModel get() {
    return newInstance(apiProvider.get(), apiProcessorProvider.get());
  }

  public static PaymentsViewModel_Factory create(Provider<BillingControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new PaymentsViewModel_Factory(apiProvider, apiProcessorProvider);
  }

  public static PaymentsViewModel newInstance(BillingControllerApi api,
      ApiProcessor apiProcessor) {
    return new PaymentsViewModel(api, apiProcessor);
  }
}
