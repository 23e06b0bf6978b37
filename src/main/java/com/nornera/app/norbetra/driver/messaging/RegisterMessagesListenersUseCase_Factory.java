/*
 * Creates RegisterMessagesListenersUseCase from a MessageQueue and a RideStartedMsgSubscriber.
 * Each get() call takes both from their providers and passes them to the constructor through
 * newInstance.
 */
package com.nornera.app.norbetra.driver.messaging;

import com.norbetra.android.infra.base.messaging.MessageQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMessagesListenersUseCase_Factory implements Factory<RegisterMessagesListenersUseCase> {
  /**
   * Supplies a MessageQueue; the name follows newInstance's parameter name, publisher.
   */
  private final Provider<MessageQueue> publisherProvider;

  private final Provider<RideStartedMsgSubscriber> rideStartedProvider;

  public RegisterMessagesListenersUseCase_Factory(Provider<MessageQueue> publisherProvider,
      Provider<RideStartedMsgSubscriber> rideStartedProvider) {
    this.publisherProvider = publisherProvider;
    this.rideStartedProvider = rideStartedProvider;
  }

  @Override
  public RegisterMessagesListenersUseCase get() {
    // Two calls give two use cases; whether they share a queue or a subscriber depends on those
    // providers.
    return newInstance(publisherProvider.get(), rideStartedProvider.get());
  }

  public static RegisterMessagesListenersUseCase_Factory create(
      Provider<MessageQueue> publisherProvider,
      Provider<RideStartedMsgSubscriber> rideStartedProvider) {
    return new RegisterMessagesListenersUseCase_Factory(publisherProvider, rideStartedProvider);
  }

  public static RegisterMessagesListenersUseCase newInstance(MessageQueue publisher,
      RideStartedMsgSubscriber rideStarted) {
    return new RegisterMessagesListenersUseCase(publisher, rideStarted);
  }
}
