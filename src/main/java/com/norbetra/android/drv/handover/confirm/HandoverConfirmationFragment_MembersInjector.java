/*
 * Fills the dependency fields of a HandoverConfirmationFragment from three Dagger providers.
 * injectMembers asks each provider for a value at the moment it runs and writes that value into
 * the fragment. The container data holder is set through the shared
 * EoSChildFragment_MembersInjector helper. The view-model factory and the money formatter are set
 * through this class's own static helpers.
 */
package com.norbetra.android.drv.handover.confirm;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is called again on every injectMembers call, so injecting two fragments may hand
 * them different instances, depending on how each provider is scoped.
 */
public final class HandoverConfirmationFragment_MembersInjector implements MembersInjector<HandoverConfirmationFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<HandoverConfirmationViewModel.Factory> factoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public HandoverConfirmationFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverConfirmationViewModel.Factory> factoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.factoryProvider = factoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<HandoverConfirmationFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverConfirmationViewModel.Factory> factoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new HandoverConfirmationFragment_MembersInjector(eoSContainerDataHolderProvider, factoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(HandoverConfirmationFragment instance) {
    // The data holder is written by EoSChildFragment_MembersInjector rather than by a helper in
    // this class. The three writes are independent, so their order only decides when each
    // provider's get runs.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectFactory(HandoverConfirmationFragment instance,
      HandoverConfirmationViewModel.Factory factory) {
    // Assigns the field directly, which means the field cannot be private to the fragment. A
    // caller can also use this helper to inject a value without going through a provider.
    instance.factory = factory;
  }

  public static void injectMoneyFormatter(HandoverConfirmationFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
