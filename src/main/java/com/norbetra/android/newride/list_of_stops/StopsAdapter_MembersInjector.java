/*
 * Fills the serverTime, callCustomerUseCase and moneyFormatter fields of a StopsAdapter that was
 * built outside constructor injection. injectMembers queries the three providers in a fixed order
 * and passes each result to its static setter. The setters can also be called on their own, for
 * example to set one field.
 */
package com.norbetra.android.newride.list_of_stops;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopsAdapter_MembersInjector implements MembersInjector<StopsAdapter> {
  /**
   * Providers are kept instead of values, so each injectMembers call gets whatever they return at
   * that time.
   */
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<CallCustomerUseCase> callCustomerUseCaseProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public StopsAdapter_MembersInjector(Provider<ServerTime> serverTimeProvider,
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.callCustomerUseCaseProvider = callCustomerUseCaseProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<StopsAdapter> create(Provider<ServerTime> serverTimeProvider,
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new StopsAdapter_MembersInjector(serverTimeProvider, callCustomerUseCaseProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(StopsAdapter instance) {
    // If a provider throws, the fields set before it keep their new values and the later ones keep
    // their old values.
    injectServerTime(instance, serverTimeProvider.get());
    injectCallCustomerUseCase(instance, callCustomerUseCaseProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Direct field write with no null check; repeated calls keep only the last value.
   */
  public static void injectServerTime(StopsAdapter instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectCallCustomerUseCase(StopsAdapter instance,
      CallCustomerUseCase callCustomerUseCase) {
    instance.callCustomerUseCase = callCustomerUseCase;
  }

  public static void injectMoneyFormatter(StopsAdapter instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
