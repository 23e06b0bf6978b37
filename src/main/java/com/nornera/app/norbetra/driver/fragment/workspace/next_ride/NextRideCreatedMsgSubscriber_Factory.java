/*
 * Builds NextRideCreatedMsgSubscriber objects for the dependency graph from three collaborators:
 * the next-ride state holder, the driver notificator and the sound service. Providers for these
 * are handed in once at construction and kept in final fields. get() pulls one value from each
 * provider and passes them to newInstance, which calls the subscriber's constructor. create() is a
 * static shortcut for the constructor, and newInstance can be called directly when the three
 * objects are already at hand.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride;

import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.norbetra.android.base.sound.SoundService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRideCreatedMsgSubscriber_Factory implements Factory<NextRideCreatedMsgSubscriber> {
  private final Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider;

  private final Provider<DriverNotificator> notificationUseCaseProvider;

  private final Provider<SoundService> soundServiceProvider;

  public NextRideCreatedMsgSubscriber_Factory(
      Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider,
      Provider<DriverNotificator> notificationUseCaseProvider,
      Provider<SoundService> soundServiceProvider) {
    this.nextRideStateDataHolderProvider = nextRideStateDataHolderProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.soundServiceProvider = soundServiceProvider;
  }

  @Override
  public NextRideCreatedMsgSubscriber get() {
    // Providers are read here rather than in the constructor, so each get() call reads each
    // provider once, in argument order; this class caches nothing itself.
    return newInstance(nextRideStateDataHolderProvider.get(), notificationUseCaseProvider.get(), soundServiceProvider.get());
  }

  public static NextRideCreatedMsgSubscriber_Factory create(
      Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider,
      Provider<DriverNotificator> notificationUseCaseProvider,
      Provider<SoundService> soundServiceProvider) {
    return new NextRideCreatedMsgSubscriber_Factory(nextRideStateDataHolderProvider, notificationUseCaseProvider, soundServiceProvider);
  }

  public static NextRideCreatedMsgSubscriber newInstance(NextRideStateDataHolder nextRideStateDataHolder,
      DriverNotificator notificationUseCase, SoundService soundService) {
    // Arguments are positional and must stay in the constructor's order: state holder,
    // notificator, sound service.
    return new NextRideCreatedMsgSubscriber(nextRideStateDataHolder, notificationUseCase, soundService);
  }
}
