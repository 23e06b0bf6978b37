/*
 * Fills three fields of an already constructed DeliveryDropoffFragment: its view model factory,
 * server time and note click listener. injectMembers reads each provider once per call and hands
 * the value to a static setter that assigns the field directly, in the order factory, server time,
 * listener. The static inject methods can also be called on their own with a value already in
 * hand. Fragment code that reads these fields depends on injectMembers having run first, since
 * nothing here runs at construction.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.infra.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryDropoffFragment_MembersInjector implements MembersInjector<DeliveryDropoffFragment> {
  private final Provider<DeliveryDropOffViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<NoteClickListenerImpl> noteClickListenerProvider;

  public DeliveryDropoffFragment_MembersInjector(
      Provider<DeliveryDropOffViewModel.Factory> viewModelFactoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.noteClickListenerProvider = noteClickListenerProvider;
  }

  public static MembersInjector<DeliveryDropoffFragment> create(
      Provider<DeliveryDropOffViewModel.Factory> viewModelFactoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    return new DeliveryDropoffFragment_MembersInjector(viewModelFactoryProvider, serverTimeProvider, noteClickListenerProvider);
  }

  @Override
  public void injectMembers(DeliveryDropoffFragment instance) {
    // Each provider's get runs here, in this order, so any cost or side effect of building these
    // values happens at injection time, not when the fragment first uses them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectNoteClickListener(instance, noteClickListenerProvider.get());
  }

  public static void injectViewModelFactory(DeliveryDropoffFragment instance,
      DeliveryDropOffViewModel.Factory viewModelFactory) {
    // A plain field write, so DeliveryDropoffFragment must keep viewModelFactory non-private and
    // visible to this package for this to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectServerTime(DeliveryDropoffFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectNoteClickListener(DeliveryDropoffFragment instance,
      NoteClickListenerImpl noteClickListener) {
    instance.noteClickListener = noteClickListener;
  }
}
