/*
 * Fills the three injected fields of a PaymentsHistoryFragment: a view-model factory typed for
 * PaymentsHistoryViewModel, and formatters for money and dates. Unlike the PaymentsFragment
 * injector, it supplies no driver or config client. injectMembers resolves each provider once per
 * call and writes the value directly into the fragment's non-private field.
 */
package com.nornera.app.norbetra.driver.payments;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsHistoryFragment_MembersInjector implements MembersInjector<PaymentsHistoryFragment> {
  private final Provider<ViewModelFactory<PaymentsHistoryViewModel>> vmFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public PaymentsHistoryFragment_MembersInjector(
      Provider<ViewModelFactory<PaymentsHistoryViewModel>> vmFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<PaymentsHistoryFragment> create(
      Provider<ViewModelFactory<PaymentsHistoryViewModel>> vmFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    return new PaymentsHistoryFragment_MembersInjector(vmFactoryProvider, moneyFormatterProvider, dateFormatterProvider);
  }

  /**
   * Fields are set in the order view-model factory, money formatter, date formatter. A provider
   * that throws leaves the later fields untouched, and every repeat call overwrites all three.
   */
  @Override
  public void injectMembers(PaymentsHistoryFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Each static setter assigns one field without any checks, so it can be used apart from
   * injectMembers.
   */
  public static void injectVmFactory(PaymentsHistoryFragment instance,
      ViewModelFactory<PaymentsHistoryViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectMoneyFormatter(PaymentsHistoryFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectDateFormatter(PaymentsHistoryFragment instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
