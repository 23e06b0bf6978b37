/*
 * Supplies a dialog fragment with its money formatter through Dagger's MembersInjector contract. A
 * Provider is held from construction, and each injectMembers call takes a value from it and
 * assigns it to the fragment's moneyFormatter field.
 */
package com.norbetra.android.drv.end_of_ride.dialogs;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPriceDialogFragment_MembersInjector implements MembersInjector<ConfirmPriceDialogFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ConfirmPriceDialogFragment_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<ConfirmPriceDialogFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ConfirmPriceDialogFragment_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(ConfirmPriceDialogFragment instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(ConfirmPriceDialogFragment instance,
      MoneyFormatter moneyFormatter) {
    // Writes straight into the field, so the field must be visible in this package, and any
    // earlier value is overwritten.
    instance.moneyFormatter = moneyFormatter;
  }
}
