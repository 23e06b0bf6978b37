/*
 * Builds RideCancelledMsgSubscriber objects from the next-ride state holder, the driver
 * notificator and the sound service. These are the same three collaborators the created-ride
 * subscriber takes. Providers are stored once at construction. get() pulls one value from each of
 * them and hands the values to newInstance, which invokes the subscriber's constructor. create()
 * wraps the constructor for static use, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride;

import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.norbetra.android.base.sound.SoundService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideCancelledMsgSubscriber_Factory implements Factory<RideCancelledMsgSubscriber> {
    private final Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider;

    private final Provider<DriverNotificator> notificationUseCaseProvider;

    private final Provider<SoundService> soundServiceProvider;

    public RideCancelledMsgSubscriber_Factory(
            Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider,
            Provider<DriverNotificator> notificationUseCaseProvider,
            Provider<SoundService> soundServiceProvider) {
        this.nextRideStateDataHolderProvider = nextRideStateDataHolderProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
        this.soundServiceProvider = soundServiceProvider;
    }

    @Override
    public RideCancelledMsgSubscriber get() {
        // Every call reads all three providers once, in argument order; whether two subscribers
        // share a state holder depends on what that provider returns, not on this class.
        return newInstance(nextRideStateDataHolderProvider.get(), notificationUseCaseProvider.get(), soundServiceProvider.get());
    }

    public static RideCancelledMsgSubscriber_Factory create(
            Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider,
            Provider<DriverNotificator> notificationUseCaseProvider,
            Provider<SoundService> soundServiceProvider) {
        return new RideCancelledMsgSubscriber_Factory(nextRideStateDataHolderProvider, notificationUseCaseProvider, soundServiceProvider);
    }

    public static RideCancelledMsgSubscriber newInstance(NextRideStateDataHolder nextRideStateDataHolder,
                                                         DriverNotificator notificationUseCase, SoundService soundService) {
        // Parameter order must match the subscriber's constructor: state holder first, then
        // notificator, then sound service.
        return new RideCancelledMsgSubscriber(nextRideStateDataHolder, notificationUseCase, soundService);
    }
}
