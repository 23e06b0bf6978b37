/*
 * Builds a DebtNavigator from the overview, Sazka and bank transfer view model factories plus an
 * Android Context. The instance form stores providers and resolves all four only inside get(),
 * then passes them to newInstance, which calls the constructor. Nothing is cached here: each get()
 * yields a new navigator. Single-instance behaviour comes from the caching wrapper the debt
 * component places around this factory.
 */
package com.norbetra.android.drv.debt;

import android.content.Context;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.debt.bank.BankTransferViewModel;
import com.norbetra.android.drv.debt.overview.DebtOverviewViewModel;
import com.norbetra.android.drv.debt.sazka.SazkaViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtNavigator_Factory implements Factory<DebtNavigator> {
  /**
   * All four fields hold providers rather than values, so constructing this factory resolves
   * nothing; the component can build it while other parts of the graph are still being wired.
   */
  private final Provider<ViewModelFactory<DebtOverviewViewModel>> overviewFactoryProvider;

  private final Provider<ViewModelFactory<SazkaViewModel>> sazkaFactoryProvider;

  private final Provider<ViewModelFactory<BankTransferViewModel>> bankTransferFactoryProvider;

  private final Provider<Context> contextProvider;

  public DebtNavigator_Factory(
      Provider<ViewModelFactory<DebtOverviewViewModel>> overviewFactoryProvider,
      Provider<ViewModelFactory<SazkaViewModel>> sazkaFactoryProvider,
      Provider<ViewModelFactory<BankTransferViewModel>> bankTransferFactoryProvider,
      Provider<Context> contextProvider) {
    this.overviewFactoryProvider = overviewFactoryProvider;
    this.sazkaFactoryProvider = sazkaFactoryProvider;
    this.bankTransferFactoryProvider = bankTransferFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebtNavigator get() {
    // Providers are resolved in argument order at the moment of get(), so a failure in any one of
    // them, such as a null context from the base component, surfaces here.
    return newInstance(overviewFactoryProvider.get(), sazkaFactoryProvider.get(), bankTransferFactoryProvider.get(), contextProvider.get());
  }

  public static DebtNavigator_Factory create(
      Provider<ViewModelFactory<DebtOverviewViewModel>> overviewFactoryProvider,
      Provider<ViewModelFactory<SazkaViewModel>> sazkaFactoryProvider,
      Provider<ViewModelFactory<BankTransferViewModel>> bankTransferFactoryProvider,
      Provider<Context> contextProvider) {
    // Static entry point used by the component; it only stores the providers and does not validate
    // them.
    return new DebtNavigator_Factory(overviewFactoryProvider, sazkaFactoryProvider, bankTransferFactoryProvider, contextProvider);
  }

  public static DebtNavigator newInstance(
      ViewModelFactory<DebtOverviewViewModel> overviewFactory,
      ViewModelFactory<SazkaViewModel> sazkaFactory,
      ViewModelFactory<BankTransferViewModel> bankTransferFactory, Context context) {
    // Argument order matches the constructor: overview, Sazka, bank transfer, then context. The
    // three factory types differ only by type parameter, so mixing them up compiles only if the
    // generic types are also changed.
    return new DebtNavigator(overviewFactory, sazkaFactory, bankTransferFactory, context);
  }
}
