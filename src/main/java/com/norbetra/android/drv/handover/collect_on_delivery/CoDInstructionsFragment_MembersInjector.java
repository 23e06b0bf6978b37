/*
 * Injects a CoDInstructionsFragment with its data holder, a MoneyFormatter and an
 * EndOfStopNavigator. The data holder field belongs to the EoSChildFragment supertype and is set
 * through that class's static injector, while the two fields declared on this fragment use the
 * static methods below. injectMembers runs all three steps in that order and draws one value from
 * each provider.
 */
package com.norbetra.android.drv.handover.collect_on_delivery;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoDInstructionsFragment_MembersInjector implements MembersInjector<CoDInstructionsFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public CoDInstructionsFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CoDInstructionsFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    return new CoDInstructionsFragment_MembersInjector(eoSContainerDataHolderProvider, moneyFormatterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CoDInstructionsFragment instance) {
    // Delegating here means the inherited field is written the same way as for a plain
    // EoSChildFragment. Doing it first puts the data holder in place before the formatter and
    // navigator are assigned.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMoneyFormatter(CoDInstructionsFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Stores the navigator with no checks. The field must be reachable from this package.
   */
  public static void injectNavigator(CoDInstructionsFragment instance,
      EndOfStopNavigator navigator) {
    instance.navigator = navigator;
  }
}
