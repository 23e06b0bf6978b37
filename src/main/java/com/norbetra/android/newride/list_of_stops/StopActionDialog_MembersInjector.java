/*
 * Assigns three fields on a StopActionDialog that was created outside constructor injection: a
 * CallCustomerUseCase, a MoneyFormatter and a view model factory. injectMembers reads each
 * provider in turn and delegates to the matching static setter. The setters write
 * package-accessible fields directly and can also be called alone to set one field.
 */
package com.norbetra.android.newride.list_of_stops;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopActionDialog_MembersInjector implements MembersInjector<StopActionDialog> {
  /**
   * The three providers are stored unread; nothing is resolved until injectMembers runs.
   */
  private final Provider<CallCustomerUseCase> callCustomerUseCaseProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ViewModelFactory<StopActionDialogViewModel>> vmFactoryProvider;

  public StopActionDialog_MembersInjector(
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ViewModelFactory<StopActionDialogViewModel>> vmFactoryProvider) {
    this.callCustomerUseCaseProvider = callCustomerUseCaseProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<StopActionDialog> create(
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ViewModelFactory<StopActionDialogViewModel>> vmFactoryProvider) {
    return new StopActionDialog_MembersInjector(callCustomerUseCaseProvider, moneyFormatterProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(StopActionDialog instance) {
    // Assignment order is fixed here. If a provider throws, the fields after it stay unset while
    // the earlier ones are already written.
    injectCallCustomerUseCase(instance, callCustomerUseCaseProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * A plain field write with no null check; a later call replaces the earlier value.
   */
  public static void injectCallCustomerUseCase(StopActionDialog instance,
      CallCustomerUseCase callCustomerUseCase) {
    instance.callCustomerUseCase = callCustomerUseCase;
  }

  public static void injectMoneyFormatter(StopActionDialog instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * The factory is stored, not used; building the view model from it is left to the dialog.
   */
  public static void injectVmFactory(StopActionDialog instance,
      ViewModelFactory<StopActionDialogViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
