/*
 * Fills the injectable fields of an existing DeliveryDepotFragment rather than constructing it.
 * create captures four providers; injectMembers resolves each one and hands the result to a static
 * setter that writes the matching field. Those fields are unset until injectMembers has run, so
 * the fragment must not read them before injection.
 */
package com.norbetra.android.newride.depot;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.delivery.NoteClickListenerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryDepotFragment_MembersInjector implements MembersInjector<DeliveryDepotFragment> {
  private final Provider<DeliveryDepotViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<NoteClickListenerImpl> noteClickListenerProvider;

  public DeliveryDepotFragment_MembersInjector(
      Provider<DeliveryDepotViewModel.Factory> viewModelFactoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.noteClickListenerProvider = noteClickListenerProvider;
  }

  public static MembersInjector<DeliveryDepotFragment> create(
      Provider<DeliveryDepotViewModel.Factory> viewModelFactoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    return new DeliveryDepotFragment_MembersInjector(viewModelFactoryProvider, serverTimeProvider, moneyFormatterProvider, noteClickListenerProvider);
  }

  @Override
  public void injectMembers(DeliveryDepotFragment instance) {
    // Fields are written in this fixed order, one provider resolution each; a provider that throws
    // leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectNoteClickListener(instance, noteClickListenerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so a single dependency can be assigned without
   * building the injector, and the field must be non-private and visible from this package.
   */
  public static void injectViewModelFactory(DeliveryDepotFragment instance,
      DeliveryDepotViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectServerTime(DeliveryDepotFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectMoneyFormatter(DeliveryDepotFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectNoteClickListener(DeliveryDepotFragment instance,
      NoteClickListenerImpl noteClickListener) {
    instance.noteClickListener = noteClickListener;
  }
}
