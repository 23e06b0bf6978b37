/*
 * Fills the injected fields of a PaymentsFragment: its view-model factory, the driver, the driver
 * config client, and formatters for money and dates. injectMembers resolves each provider once per
 * call and assigns the result straight onto the fragment, so those fields must be reachable from
 * this package rather than private. Each static inject method sets exactly one field and can be
 * called on its own, outside injectMembers.
 */
package com.nornera.app.norbetra.driver.payments;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<ViewModelFactory<PaymentsViewModel>> vmFactoryProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<DrvConfigClient> drvConfigClientProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public PaymentsFragment_MembersInjector(
      Provider<ViewModelFactory<PaymentsViewModel>> vmFactoryProvider,
      Provider<Driver> driverProvider, Provider<DrvConfigClient> drvConfigClientProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.driverProvider = driverProvider;
    this.drvConfigClientProvider = drvConfigClientProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<PaymentsFragment> create(
      Provider<ViewModelFactory<PaymentsViewModel>> vmFactoryProvider,
      Provider<Driver> driverProvider, Provider<DrvConfigClient> drvConfigClientProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    return new PaymentsFragment_MembersInjector(vmFactoryProvider, driverProvider, drvConfigClientProvider, moneyFormatterProvider, dateFormatterProvider);
  }

  /**
   * Fields are set one at a time in this order. If a provider throws partway, the fields assigned
   * before it stay set and the rest keep their previous values. Calling this again replaces all
   * five fields with freshly resolved values.
   */
  @Override
  public void injectMembers(PaymentsFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDriver(instance, driverProvider.get());
    injectDrvConfigClient(instance, drvConfigClientProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the fragment without a
   * view-model factory.
   */
  public static void injectVmFactory(PaymentsFragment instance,
      ViewModelFactory<PaymentsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDriver(PaymentsFragment instance, Driver driver) {
    instance.driver = driver;
  }

  /**
   * Stores the driver-specific DrvConfigClient, the wrapper that DrvConfigClient_Factory builds
   * around a ConfigClient.
   */
  public static void injectDrvConfigClient(PaymentsFragment instance,
      DrvConfigClient drvConfigClient) {
    instance.drvConfigClient = drvConfigClient;
  }

  public static void injectMoneyFormatter(PaymentsFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectDateFormatter(PaymentsFragment instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
