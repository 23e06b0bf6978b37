/*
 * Dagger factory that builds WatchdogService instances. get() resolves the analytics,
 * config-client, taxi-status and dispatcher providers to instances. It hands the InquiryService
 * provider over unresolved, so the factory never obtains an InquiryService itself and
 * WatchdogService decides when, or whether, to call it. create and the constructor only store the
 * five providers.
 */
package com.nornera.app.norbetra.driver.watchdog;

import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.inquiry.InquiryService;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchdogService_Factory implements Factory<WatchdogService> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DrvConfigClient> drvConfigClientProvider;

  private final Provider<TaxiStatusClient> taxiStatusClientProvider;

  /**
   * Kept as a Provider and passed on as one; unlike the other four fields, get() never calls get()
   * on it.
   */
  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public WatchdogService_Factory(Provider<Analytics> analyticsProvider,
      Provider<DrvConfigClient> drvConfigClientProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.drvConfigClientProvider = drvConfigClientProvider;
    this.taxiStatusClientProvider = taxiStatusClientProvider;
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WatchdogService get() {
    // Four providers are resolved left to right on each call, while the InquiryService provider
    // object itself becomes the fourth argument, matching the Provider parameter of newInstance.
    return newInstance(analyticsProvider.get(), drvConfigClientProvider.get(), taxiStatusClientProvider.get(), inquiryServiceProvider, dispatchersProvider.get());
  }

  public static WatchdogService_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DrvConfigClient> drvConfigClientProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new WatchdogService_Factory(analyticsProvider, drvConfigClientProvider, taxiStatusClientProvider, inquiryServiceProvider, dispatchersProvider);
  }

  /**
   * Static, so a WatchdogService can be built from ready values without a factory, with
   * InquiryService still supplied as a Provider.
   */
  public static WatchdogService newInstance(Analytics analytics, DrvConfigClient drvConfigClient,
      TaxiStatusClient taxiStatusClient, Provider<InquiryService> inquiryServiceProvider,
      DispatcherProvider dispatchers) {
    return new WatchdogService(analytics, drvConfigClient, taxiStatusClient, inquiryServiceProvider, dispatchers);
  }
}
