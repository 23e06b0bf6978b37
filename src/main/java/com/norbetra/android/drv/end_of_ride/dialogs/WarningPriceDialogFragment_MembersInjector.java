/*
 * Injects the money formatter into a warning-price dialog fragment. The Provider given at
 * construction is asked for a value on each injectMembers call, and the static helper assigns that
 * value to the fragment's field.
 */
package com.norbetra.android.drv.end_of_ride.dialogs;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningPriceDialogFragment_MembersInjector implements MembersInjector<WarningPriceDialogFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public WarningPriceDialogFragment_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<WarningPriceDialogFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new WarningPriceDialogFragment_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(WarningPriceDialogFragment instance) {
    // The formatter is requested at injection time, not at construction, so one injector can serve
    // many fragments.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(WarningPriceDialogFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
