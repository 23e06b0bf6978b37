/*
 * Injects two dependencies into the editable ride price fragment: a money formatter and the
 * factory for its view model. Both Providers are fixed at construction. injectMembers reads each
 * one and hands the value to a static helper that assigns the matching field, and other code can
 * also call those helpers directly with its own values.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditableRidePriceFragment_MembersInjector implements MembersInjector<EditableRidePriceFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<EditableRidePriceViewModel.Factory> factoryProvider;

  public EditableRidePriceFragment_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EditableRidePriceViewModel.Factory> factoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditableRidePriceFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EditableRidePriceViewModel.Factory> factoryProvider) {
    return new EditableRidePriceFragment_MembersInjector(moneyFormatterProvider, factoryProvider);
  }

  @Override
  public void injectMembers(EditableRidePriceFragment instance) {
    // The formatter is set before the view model factory, but neither helper reads the other
    // field, so nothing depends on this order.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectMoneyFormatter(EditableRidePriceFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectFactory(EditableRidePriceFragment instance,
      EditableRidePriceViewModel.Factory factory) {
    instance.factory = factory;
  }
}
