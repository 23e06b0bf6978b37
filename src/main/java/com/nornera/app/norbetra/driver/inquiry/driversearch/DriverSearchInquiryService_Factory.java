/*
 * Builds DriverSearchInquiryService for Dagger from five providers: the driver-search API, the
 * ApiProcessor, InquiryService, LogEventClient and a CoroutineScope. The constructor only stores
 * them, and get() resolves them and passes the values to newInstance in constructor order. In this
 * package the service depends on InquiryService, while the taxi and delivery message-subscriber
 * factories and the view-model factory depend on this service.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch;

import com.nornera.app.norbetra.driver.inquiry.InquiryService;
import com.nornera.app.norbetra.driver.server.LogEventClient;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DriverSearchInquiryService_Factory implements Factory<DriverSearchInquiryService> {
  private final Provider<DriverSearchInquiryControllerApi> driverSearchApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<LogEventClient> logEventClientProvider;

  /**
   * The scope is passed to the service as it is; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public DriverSearchInquiryService_Factory(
      Provider<DriverSearchInquiryControllerApi> driverSearchApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<LogEventClient> logEventClientProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.driverSearchApiProvider = driverSearchApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.logEventClientProvider = logEventClientProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DriverSearchInquiryService get() {
    // A new service is constructed per call, and each one gets whatever InquiryService and scope
    // the providers return at that moment.
    return newInstance(driverSearchApiProvider.get(), apiProcessorProvider.get(), inquiryServiceProvider.get(), logEventClientProvider.get(), scopeProvider.get());
  }

  public static DriverSearchInquiryService_Factory create(
      Provider<DriverSearchInquiryControllerApi> driverSearchApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<LogEventClient> logEventClientProvider, Provider<CoroutineScope> scopeProvider) {
    return new DriverSearchInquiryService_Factory(driverSearchApiProvider, apiProcessorProvider, inquiryServiceProvider, logEventClientProvider, scopeProvider);
  }

  public static DriverSearchInquiryService newInstance(
      DriverSearchInquiryControllerApi driverSearchApi, ApiProcessor apiProcessor,
      InquiryService inquiryService, LogEventClient logEventClient, CoroutineScope scope) {
    return new DriverSearchInquiryService(driverSearchApi, apiProcessor, inquiryService, logEventClient, scope);
  }
}
