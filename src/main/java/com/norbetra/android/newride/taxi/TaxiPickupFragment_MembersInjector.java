/*
 * Fills the five injected fields of a TaxiPickupFragment from Dagger providers. create only stores
 * the providers. injectMembers then takes one value from each provider and hands it to the
 * matching static setter, which writes the fragment field directly. The static setters can also be
 * called on their own to set a single field with a value the caller already holds.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.delivery.NoteClickListenerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiPickupFragment_MembersInjector implements MembersInjector<TaxiPickupFragment> {
  private final Provider<TaxiPickupViewModel.Factory> vmFactoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<PoBReminder> poBReminderProvider;

  private final Provider<SoundService> soundServiceProvider;

  private final Provider<NoteClickListenerImpl> noteClickListenerProvider;

  /**
   * The providers are only stored here and none is called. No dependency is fetched until
   * injectMembers runs, so each injection gets whatever its provider returns at that moment.
   */
  public TaxiPickupFragment_MembersInjector(Provider<TaxiPickupViewModel.Factory> vmFactoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<PoBReminder> poBReminderProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.poBReminderProvider = poBReminderProvider;
    this.soundServiceProvider = soundServiceProvider;
    this.noteClickListenerProvider = noteClickListenerProvider;
  }

  public static MembersInjector<TaxiPickupFragment> create(
      Provider<TaxiPickupViewModel.Factory> vmFactoryProvider,
      Provider<ServerTime> serverTimeProvider, Provider<PoBReminder> poBReminderProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    return new TaxiPickupFragment_MembersInjector(vmFactoryProvider, serverTimeProvider, poBReminderProvider, soundServiceProvider, noteClickListenerProvider);
  }

  /**
   * Each provider is called exactly once per injection, in a fixed order: view model factory,
   * server time, PoB reminder, sound service, then note click listener. Whether two fragments
   * receive the same object depends only on the provider that was passed in.
   */
  @Override
  public void injectMembers(TaxiPickupFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectPoBReminder(instance, poBReminderProvider.get());
    injectSoundService(instance, soundServiceProvider.get());
    injectNoteClickListener(instance, noteClickListenerProvider.get());
  }

  public static void injectVmFactory(TaxiPickupFragment instance,
      TaxiPickupViewModel.Factory vmFactory) {
    // The fragment field is assigned directly, so it must be visible from this package, meaning
    // not private. The value is not checked, so a null from a provider is stored as is.
    instance.vmFactory = vmFactory;
  }

  public static void injectServerTime(TaxiPickupFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectPoBReminder(TaxiPickupFragment instance, PoBReminder poBReminder) {
    instance.poBReminder = poBReminder;
  }

  public static void injectSoundService(TaxiPickupFragment instance, SoundService soundService) {
    instance.soundService = soundService;
  }

  public static void injectNoteClickListener(TaxiPickupFragment instance,
      NoteClickListenerImpl noteClickListener) {
    instance.noteClickListener = noteClickListener;
  }
}
