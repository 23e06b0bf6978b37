/*
 * Injects a CoDPaymentFragment with an EoSContainerDataHolder, a ViewModelFactory for
 * CoDPaymentViewModel and a MoneyFormatter. injectMembers first fills the inherited data holder
 * field through EoSChildFragment_MembersInjector. It then sets the view model factory and the
 * formatter with the static methods below, taking one value from each provider per call.
 */
package com.norbetra.android.drv.handover.collect_on_delivery;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoDPaymentFragment_MembersInjector implements MembersInjector<CoDPaymentFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<ViewModelFactory<CoDPaymentViewModel>> vmFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public CoDPaymentFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<ViewModelFactory<CoDPaymentViewModel>> vmFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<CoDPaymentFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<ViewModelFactory<CoDPaymentViewModel>> vmFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new CoDPaymentFragment_MembersInjector(eoSContainerDataHolderProvider, vmFactoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(CoDPaymentFragment instance) {
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    // Only the factory is stored here; the CoDPaymentViewModel itself is not created during
    // injection.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Plain field assignment with no null check. Like the other static inject methods, it can be
   * called on its own to set this one field without touching the others.
   */
  public static void injectVmFactory(CoDPaymentFragment instance,
      ViewModelFactory<CoDPaymentViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectMoneyFormatter(CoDPaymentFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
