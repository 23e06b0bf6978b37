/*
 * Fills the driverStateRepository field of a MessageOverlayFragment that already exists, since the
 * fragment is not built through a constructor here. The repository comes from a provider stored at
 * creation.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.overlay;

import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageOverlayFragment_MembersInjector implements MembersInjector<MessageOverlayFragment> {
  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  public MessageOverlayFragment_MembersInjector(
      Provider<DriverStateRepository> driverStateRepositoryProvider) {
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
  }

  public static MembersInjector<MessageOverlayFragment> create(
      Provider<DriverStateRepository> driverStateRepositoryProvider) {
    return new MessageOverlayFragment_MembersInjector(driverStateRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageOverlayFragment instance) {
    // Takes a value from the provider on every injection, so each fragment injected gets what the
    // provider returns at that moment.
    injectDriverStateRepository(instance, driverStateRepositoryProvider.get());
  }

  public static void injectDriverStateRepository(MessageOverlayFragment instance,
      DriverStateRepository driverStateRepository) {
    // A plain field write, so the field cannot be private.
    instance.driverStateRepository = driverStateRepository;
  }
}
