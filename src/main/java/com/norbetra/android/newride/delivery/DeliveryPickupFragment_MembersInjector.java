/*
 * Fills five fields of an already constructed DeliveryPickupFragment: view model factory,
 * list-of-stops opener, server time, money formatter and note click listener. injectMembers reads
 * each provider once per call and passes the value to a matching static setter, which assigns the
 * fragment field directly. The static setters can be called alone when a value is already
 * resolved. Fragment code reading these fields relies on injection having happened first.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.main.ListOfStopsOpenerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryPickupFragment_MembersInjector implements MembersInjector<DeliveryPickupFragment> {
  private final Provider<DeliveryPickupViewModel.Factory> viewModelFactoryProvider;

  // Holds a ListOfStopsOpenerUseCase under the name listOfStopsScreen, the name of the fragment
  // field it fills; renaming either side means renaming the setter and this provider together.
  private final Provider<ListOfStopsOpenerUseCase> listOfStopsScreenProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<NoteClickListenerImpl> noteClickListenerProvider;

  public DeliveryPickupFragment_MembersInjector(
      Provider<DeliveryPickupViewModel.Factory> viewModelFactoryProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsScreenProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.listOfStopsScreenProvider = listOfStopsScreenProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.noteClickListenerProvider = noteClickListenerProvider;
  }

  public static MembersInjector<DeliveryPickupFragment> create(
      Provider<DeliveryPickupViewModel.Factory> viewModelFactoryProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsScreenProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    return new DeliveryPickupFragment_MembersInjector(viewModelFactoryProvider, listOfStopsScreenProvider, serverTimeProvider, moneyFormatterProvider, noteClickListenerProvider);
  }

  @Override
  public void injectMembers(DeliveryPickupFragment instance) {
    // Providers are resolved in declaration order; a failure inside one get leaves the fields set
    // so far assigned and the later ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectListOfStopsScreen(instance, listOfStopsScreenProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectNoteClickListener(instance, noteClickListenerProvider.get());
  }

  // Each setter writes a field directly, so every target field on DeliveryPickupFragment must stay
  // non-private and visible within this package.
  public static void injectViewModelFactory(DeliveryPickupFragment instance,
      DeliveryPickupViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The value stored is a ListOfStopsOpenerUseCase even though the field is named
  // listOfStopsScreen.
  public static void injectListOfStopsScreen(DeliveryPickupFragment instance,
      ListOfStopsOpenerUseCase listOfStopsScreen) {
    instance.listOfStopsScreen = listOfStopsScreen;
  }

  public static void injectServerTime(DeliveryPickupFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectMoneyFormatter(DeliveryPickupFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectNoteClickListener(DeliveryPickupFragment instance,
      NoteClickListenerImpl noteClickListener) {
    instance.noteClickListener = noteClickListener;
  }
}
