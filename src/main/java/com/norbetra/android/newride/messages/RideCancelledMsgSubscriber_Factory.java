/*
 * Provides RideCancelledMsgSubscriber instances for Dagger, combining ride data, the next-ride
 * data holder, a notification use case and a sound service. Its output is one of the listeners
 * that RegisterMessagesListenersUseCase_Factory asks for. get() resolves the four providers left
 * to right and passes them to newInstance, which calls the subscriber constructor directly.
 */
package com.norbetra.android.newride.messages;

import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.infra.base.notifications.NotificationUseCase;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.next_ride.NextRideDataHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideCancelledMsgSubscriber_Factory implements Factory<RideCancelledMsgSubscriber> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  /**
   * NextRideDataHolder is also a dependency of NextRideCreatedMsgSubscriber, so both message
   * subscribers are built against that type. Whether they share one holder depends on the provider
   * binding.
   */
  private final Provider<NextRideDataHolder> nextRideDataHolderProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<SoundService> soundServiceProvider;

  public RideCancelledMsgSubscriber_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<NextRideDataHolder> nextRideDataHolderProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SoundService> soundServiceProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.nextRideDataHolderProvider = nextRideDataHolderProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.soundServiceProvider = soundServiceProvider;
  }

  @Override
  public RideCancelledMsgSubscriber get() {
    return newInstance(rideDataSourceProvider.get(), nextRideDataHolderProvider.get(), notificationUseCaseProvider.get(), soundServiceProvider.get());
  }

  public static RideCancelledMsgSubscriber_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<NextRideDataHolder> nextRideDataHolderProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<SoundService> soundServiceProvider) {
    return new RideCancelledMsgSubscriber_Factory(rideDataSourceProvider, nextRideDataHolderProvider, notificationUseCaseProvider, soundServiceProvider);
  }

  /**
   * No value is null-checked here before it reaches the constructor. Tests can call this directly
   * with fakes in place of providers.
   */
  public static RideCancelledMsgSubscriber newInstance(RideDataSource rideDataSource,
      NextRideDataHolder nextRideDataHolder, NotificationUseCase notificationUseCase,
      SoundService soundService) {
    return new RideCancelledMsgSubscriber(rideDataSource, nextRideDataHolder, notificationUseCase, soundService);
  }
}
