/*
 * Fills two fields of an existing DriverSearchInquiryFragment, vmFactory and moneyFormatter, from
 * Dagger providers after the fragment has been created. The fragment receives a ViewModelFactory
 * for DriverSearchInquiryViewModel rather than a view model instance. injectMembers resolves both
 * providers and delegates to the two static setters, which can also be called one at a time.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverSearchInquiryFragment_MembersInjector implements MembersInjector<DriverSearchInquiryFragment> {
  private final Provider<ViewModelFactory<DriverSearchInquiryViewModel>> vmFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DriverSearchInquiryFragment_MembersInjector(
      Provider<ViewModelFactory<DriverSearchInquiryViewModel>> vmFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<DriverSearchInquiryFragment> create(
      Provider<ViewModelFactory<DriverSearchInquiryViewModel>> vmFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DriverSearchInquiryFragment_MembersInjector(vmFactoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(DriverSearchInquiryFragment instance) {
    // The fields are written one after the other, so if vmFactoryProvider.get() throws,
    // moneyFormatter is left unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectVmFactory(DriverSearchInquiryFragment instance,
      ViewModelFactory<DriverSearchInquiryViewModel> vmFactory) {
    // Assigns directly, so vmFactory must be a field reachable from this package.
    instance.vmFactory = vmFactory;
  }

  public static void injectMoneyFormatter(DriverSearchInquiryFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
