/*
 * Builds GetPaymentStatusUseCase instances that need two values known only at the call site, the
 * ride info and a coroutine scope, alongside three injected dependencies. Unlike the other
 * factories it does not implement Factory, because its get() takes those runtime arguments.
 * GetPaymentStatusUseCase_Factory_Impl exposes it through the GetPaymentStatusUseCase.Factory
 * interface, and the providers are resolved only when get() is called.
 */
package com.norbetra.android.drv.end_of_ride.data;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetPaymentStatusUseCase_Factory {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<EndOfRideControllerApi> apiProvider;

  private final Provider<PayRideUseCase> payRideUseCaseProvider;

  public GetPaymentStatusUseCase_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfRideControllerApi> apiProvider,
      Provider<PayRideUseCase> payRideUseCaseProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.payRideUseCaseProvider = payRideUseCaseProvider;
  }

  public GetPaymentStatusUseCase get(FinishingEndOfRideInfo endOfRideInfo,
      CoroutineScope scope) {
    // The caller's ride info and scope are passed through untouched and placed ahead of the three
    // provider results, matching the parameter order of newInstance and the use case constructor.
    return newInstance(endOfRideInfo, scope, apiProcessorProvider.get(), apiProvider.get(), payRideUseCaseProvider.get());
  }

  public static GetPaymentStatusUseCase_Factory create(Provider<ApiProcessor> apiProcessorProvider,
      Provider<EndOfRideControllerApi> apiProvider,
      Provider<PayRideUseCase> payRideUseCaseProvider) {
    return new GetPaymentStatusUseCase_Factory(apiProcessorProvider, apiProvider, payRideUseCaseProvider);
  }

  public static GetPaymentStatusUseCase newInstance(FinishingEndOfRideInfo endOfRideInfo,
      CoroutineScope scope, ApiProcessor apiProcessor, EndOfRideControllerApi api,
      PayRideUseCase payRideUseCase) {
    return new GetPaymentStatusUseCase(endOfRideInfo, scope, apiProcessor, api, payRideUseCase);
  }
}
