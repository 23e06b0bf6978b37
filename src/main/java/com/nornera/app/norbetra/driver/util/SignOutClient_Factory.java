/*
 * Dagger factory that builds SignOutClient instances from nine injected dependencies. The
 * constructor, or create, only stores the providers without resolving them. Each get() call
 * resolves all nine and passes them to newInstance, which calls the SignOutClient constructor
 * directly. newInstance is static, so a client can also be built from values the caller already
 * holds, without a factory.
 */
package com.nornera.app.norbetra.driver.util;

import android.os.Handler;

import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.inquiry.InquiryService;
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.nornera.app.norbetra.driver.watchdog.WatchdogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SignOutClient_Factory implements Factory<SignOutClient> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched until get() runs, and
   * each get() uses whatever instance each provider yields at that moment.
   */
  private final Provider<Preferencer> preferencerProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<DriverStateMachine> stateMachineProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WatchdogService> watchdogServiceProvider;

  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<PendingOffersService> pendingOffersServiceProvider;

  public SignOutClient_Factory(Provider<Preferencer> preferencerProvider,
      Provider<Driver> driverProvider, Provider<DriverStateMachine> stateMachineProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WatchdogService> watchdogServiceProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<PendingOffersService> pendingOffersServiceProvider) {
    this.preferencerProvider = preferencerProvider;
    this.driverProvider = driverProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.analyticsProvider = analyticsProvider;
    this.handlerProvider = handlerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.watchdogServiceProvider = watchdogServiceProvider;
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.pendingOffersServiceProvider = pendingOffersServiceProvider;
  }

  @Override
  public SignOutClient get() {
    // Every call builds a new SignOutClient; whether the dependencies inside are shared between
    // calls depends only on how each provider is scoped. The nine get() calls run left to right
    // before construction, so a provider that throws stops the client from being built.
    return newInstance(preferencerProvider.get(), driverProvider.get(), stateMachineProvider.get(), analyticsProvider.get(), handlerProvider.get(), okHttpClientProvider.get(), watchdogServiceProvider.get(), inquiryServiceProvider.get(), pendingOffersServiceProvider.get());
  }

  public static SignOutClient_Factory create(Provider<Preferencer> preferencerProvider,
      Provider<Driver> driverProvider, Provider<DriverStateMachine> stateMachineProvider,
      Provider<Analytics> analyticsProvider, Provider<Handler> handlerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WatchdogService> watchdogServiceProvider,
      Provider<InquiryService> inquiryServiceProvider,
      Provider<PendingOffersService> pendingOffersServiceProvider) {
    // Static entry point equivalent to the constructor; it does no caching, so two calls return
    // two separate factories.
    return new SignOutClient_Factory(preferencerProvider, driverProvider, stateMachineProvider, analyticsProvider, handlerProvider, okHttpClientProvider, watchdogServiceProvider, inquiryServiceProvider, pendingOffersServiceProvider);
  }

  public static SignOutClient newInstance(Preferencer preferencer, Driver driver,
      DriverStateMachine stateMachine, Analytics analytics, Handler handler,
      OkHttpClient okHttpClient, WatchdogService watchdogService, InquiryService inquiryService,
      PendingOffersService pendingOffersService) {
    // Passes the arguments straight to the SignOutClient constructor in the same order, with no
    // checks of its own.
    return new SignOutClient(preferencer, driver, stateMachine, analytics, handler, okHttpClient, watchdogService, inquiryService, pendingOffersService);
  }
}
