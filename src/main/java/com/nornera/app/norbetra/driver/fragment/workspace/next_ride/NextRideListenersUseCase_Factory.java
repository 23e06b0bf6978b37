/*
 * Assembles NextRideListenersUseCase from a created-ride subscriber, a cancelled-ride subscriber
 * and the message queue. get() draws all three from providers held since construction, and
 * newInstance passes them straight to the use case's constructor. create() is a static shortcut
 * for the constructor.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride;

import com.norbetra.android.infra.base.messaging.MessageQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRideListenersUseCase_Factory implements Factory<NextRideListenersUseCase> {
  private final Provider<NextRideCreatedMsgSubscriber>   nextProvider;

  private final Provider<RideCancelledMsgSubscriber> cancelProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public NextRideListenersUseCase_Factory(Provider<NextRideCreatedMsgSubscriber> nextProvider,
      Provider<RideCancelledMsgSubscriber> cancelProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.nextProvider = nextProvider;
    this.cancelProvider = cancelProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public NextRideListenersUseCase get() {
    // Each call asks every provider for a value, so a fresh use case gets whatever each provider
    // hands out at that moment.
    return newInstance(nextProvider.get(),cancelProvider.get(), messageQueueProvider.get());
  }

  public static NextRideListenersUseCase_Factory create(
      Provider<NextRideCreatedMsgSubscriber>   nextProvider,
      Provider<RideCancelledMsgSubscriber> cancelProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new NextRideListenersUseCase_Factory(nextProvider,cancelProvider, messageQueueProvider);
  }

  /**
   * Despite the vague parameter names, the first is the created-ride subscriber and the second is
   * the cancelled-ride subscriber, matching the constructor's order.
   */
  public static NextRideListenersUseCase newInstance(NextRideCreatedMsgSubscriber   subscriber,
      RideCancelledMsgSubscriber subscriberInstance, MessageQueue messageQueue) {
    return new NextRideListenersUseCase(subscriber,subscriberInstance, messageQueue);
  }
}
