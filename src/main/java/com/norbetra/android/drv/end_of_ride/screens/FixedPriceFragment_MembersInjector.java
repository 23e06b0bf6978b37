/*
 * Injects a money formatter and a fixed-price view model factory into the fixed-price fragment.
 * Providers are captured by the constructor or by create. injectMembers pulls one value from each
 * and passes it to the static helper for that field, and the helpers assign package-visible fields
 * directly, overwriting anything already set.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedPriceFragment_MembersInjector implements MembersInjector<FixedPriceFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<FixedPriceViewModel.Factory> factoryProvider;

  public FixedPriceFragment_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<FixedPriceViewModel.Factory> factoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FixedPriceFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<FixedPriceViewModel.Factory> factoryProvider) {
    return new FixedPriceFragment_MembersInjector(moneyFormatterProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FixedPriceFragment instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    // A factory is stored rather than a view model, because the view model needs a price, rating
    // info and payment flag that the caller supplies.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectMoneyFormatter(FixedPriceFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectFactory(FixedPriceFragment instance, FixedPriceViewModel.Factory factory) {
    instance.factory = factory;
  }
}
