/*
 * Builds CoDAvailabilityViewModel objects for Dagger from five providers: payment terminal,
 * availability use case, driver, app configuration repository and Android Context. get resolves
 * each provider and passes the values to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get yields a new view model.
 */
package com.nornera.app.norbetra.driver.features.cod_availibility;

import android.content.Context;

import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.features.tom.PaymentTerminal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoDAvailabilityViewModel_Factory implements Factory<CoDAvailabilityViewModel> {
  private final Provider<PaymentTerminal> paymentTerminalProvider;

  private final Provider<SetCollectOnDeliveryAvailabilityUseCase> setCoDAvailabilityUseCaseProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Context> contextProvider;

  public CoDAvailabilityViewModel_Factory(Provider<PaymentTerminal> paymentTerminalProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> setCoDAvailabilityUseCaseProvider,
      Provider<Driver> driverProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<Context> contextProvider) {
    this.paymentTerminalProvider = paymentTerminalProvider;
    this.setCoDAvailabilityUseCaseProvider = setCoDAvailabilityUseCaseProvider;
    this.driverProvider = driverProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoDAvailabilityViewModel get() {
    // All five providers are resolved eagerly, before construction. If any provider throws, no
    // view model is built. The argument order here must match newInstance and the constructor.
    return newInstance(paymentTerminalProvider.get(), setCoDAvailabilityUseCaseProvider.get(), driverProvider.get(), configurationRepositoryProvider.get(), contextProvider.get());
  }

  public static CoDAvailabilityViewModel_Factory create(
      Provider<PaymentTerminal> paymentTerminalProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> setCoDAvailabilityUseCaseProvider,
      Provider<Driver> driverProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<Context> contextProvider) {
    return new CoDAvailabilityViewModel_Factory(paymentTerminalProvider, setCoDAvailabilityUseCaseProvider, driverProvider, configurationRepositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without going
   * through providers.
   */
  public static CoDAvailabilityViewModel newInstance(PaymentTerminal paymentTerminal,
      SetCollectOnDeliveryAvailabilityUseCase setCoDAvailabilityUseCase, Driver driver,
      AppConfigurationRepository configurationRepository, Context context) {
    return new CoDAvailabilityViewModel(paymentTerminal, setCoDAvailabilityUseCase, driver, configurationRepository, context);
  }
}
