/*
 * Injects the payment fragment's view model factory and money formatter. The injector keeps a
 * Provider for each, and injectMembers sets the factory first and the formatter second. Each goes
 * through a static helper that assigns the package-visible field and can also be called on its
 * own.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<PaymentViewModel.Factory> factoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public PaymentFragment_MembersInjector(Provider<PaymentViewModel.Factory> factoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.factoryProvider = factoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<PaymentViewModel.Factory> factoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new PaymentFragment_MembersInjector(factoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The two assignments are independent, so their order here has no effect on the result.
    injectFactory(instance, factoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectFactory(PaymentFragment instance, PaymentViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectMoneyFormatter(PaymentFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
