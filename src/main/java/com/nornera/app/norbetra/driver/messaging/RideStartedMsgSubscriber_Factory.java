/*
 * Builds RideStartedMsgSubscriber with five collaborators: event logging, the driver state
 * repository, driver notifications, sound playback and the stop-inquiry use case. The constructor
 * and the static create only keep the providers. Each get() resolves all five and passes them in
 * order to newInstance, which calls the subscriber's constructor.
 */
package com.nornera.app.norbetra.driver.messaging;

import com.nornera.app.norbetra.driver.inquiry.StopInquiryUseCase;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.nornera.app.norbetra.driver.server.LogEventClient;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.norbetra.android.base.sound.SoundService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideStartedMsgSubscriber_Factory implements Factory<RideStartedMsgSubscriber> {
  private final Provider<LogEventClient> logEventClientProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<DriverNotificator> driverNotificatorProvider;

  private final Provider<SoundService> soundServiceProvider;

  private final Provider<StopInquiryUseCase> stopInquiryUseCaseProvider;

  /**
   * Keeping providers rather than values defers every lookup to get(), so creating this factory
   * builds none of the five dependencies.
   */
  public RideStartedMsgSubscriber_Factory(Provider<LogEventClient> logEventClientProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverNotificator> driverNotificatorProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<StopInquiryUseCase> stopInquiryUseCaseProvider) {
    this.logEventClientProvider = logEventClientProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.driverNotificatorProvider = driverNotificatorProvider;
    this.soundServiceProvider = soundServiceProvider;
    this.stopInquiryUseCaseProvider = stopInquiryUseCaseProvider;
  }

  @Override
  public RideStartedMsgSubscriber get() {
    // Makes five lookups per call, in newInstance's parameter order. The result is never cached,
    // so each call gives a separate subscriber.
    return newInstance(logEventClientProvider.get(), driverStateRepositoryProvider.get(), driverNotificatorProvider.get(), soundServiceProvider.get(), stopInquiryUseCaseProvider.get());
  }

  public static RideStartedMsgSubscriber_Factory create(
      Provider<LogEventClient> logEventClientProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverNotificator> driverNotificatorProvider,
      Provider<SoundService> soundServiceProvider,
      Provider<StopInquiryUseCase> stopInquiryUseCaseProvider) {
    return new RideStartedMsgSubscriber_Factory(logEventClientProvider, driverStateRepositoryProvider, driverNotificatorProvider, soundServiceProvider, stopInquiryUseCaseProvider);
  }

  /**
   * Takes resolved values directly, letting code that already holds all five build a subscriber
   * without providers. The order is log client, state repository, notificator, sound service, then
   * stop-inquiry use case.
   */
  public static RideStartedMsgSubscriber newInstance(LogEventClient logEventClient,
      DriverStateRepository driverStateRepository, DriverNotificator driverNotificator,
      SoundService soundService, StopInquiryUseCase stopInquiryUseCase) {
    return new RideStartedMsgSubscriber(logEventClient, driverStateRepository, driverNotificator, soundService, stopInquiryUseCase);
  }
}
