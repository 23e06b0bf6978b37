/*
 * Builds RegisterMessagesListenersUseCase from a message queue and four subscribers: next ride
 * created, ride cancelled, taxi route changed and taxi ride changed. Two of those subscriber types
 * have their own factories in this package, so resolving this use case can in turn build those
 * subscribers and their dependencies. get() reads each provider once and hands the results to
 * newInstance, which calls the use case constructor.
 */
package com.norbetra.android.newride.messages;

import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.newride.ridechanged.TaxiRideChangedMsgSubscriber;
import com.norbetra.android.newride.routechanged.TaxiRouteChangedMsgSubscriber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMessagesListenersUseCase_Factory implements Factory<RegisterMessagesListenersUseCase> {
  /**
   * The queue is named publisher here and in the constructor, and it is passed as the first
   * argument, ahead of all listeners.
   */
  private final Provider<MessageQueue> publisherProvider;

  private final Provider<NextRideCreatedMsgSubscriber> nextRideListenerProvider;

  private final Provider<RideCancelledMsgSubscriber> cancelledRideListenerProvider;

  private final Provider<TaxiRouteChangedMsgSubscriber> taxiRouteChangedMsgSubscriberProvider;

  private final Provider<TaxiRideChangedMsgSubscriber> taxiRideChangedMsgSubscriberProvider;

  public RegisterMessagesListenersUseCase_Factory(Provider<MessageQueue> publisherProvider,
      Provider<NextRideCreatedMsgSubscriber> nextRideListenerProvider,
      Provider<RideCancelledMsgSubscriber> cancelledRideListenerProvider,
      Provider<TaxiRouteChangedMsgSubscriber> taxiRouteChangedMsgSubscriberProvider,
      Provider<TaxiRideChangedMsgSubscriber> taxiRideChangedMsgSubscriberProvider) {
    this.publisherProvider = publisherProvider;
    this.nextRideListenerProvider = nextRideListenerProvider;
    this.cancelledRideListenerProvider = cancelledRideListenerProvider;
    this.taxiRouteChangedMsgSubscriberProvider = taxiRouteChangedMsgSubscriberProvider;
    this.taxiRideChangedMsgSubscriberProvider = taxiRideChangedMsgSubscriberProvider;
  }

  /**
   * Because the five providers are read in order, the message queue is obtained before any
   * subscriber is constructed. An exception from a later provider leaves the values already
   * obtained unused.
   */
  @Override
  public RegisterMessagesListenersUseCase get() {
    return newInstance(publisherProvider.get(), nextRideListenerProvider.get(), cancelledRideListenerProvider.get(), taxiRouteChangedMsgSubscriberProvider.get(), taxiRideChangedMsgSubscriberProvider.get());
  }

  public static RegisterMessagesListenersUseCase_Factory create(
      Provider<MessageQueue> publisherProvider,
      Provider<NextRideCreatedMsgSubscriber> nextRideListenerProvider,
      Provider<RideCancelledMsgSubscriber> cancelledRideListenerProvider,
      Provider<TaxiRouteChangedMsgSubscriber> taxiRouteChangedMsgSubscriberProvider,
      Provider<TaxiRideChangedMsgSubscriber> taxiRideChangedMsgSubscriberProvider) {
    return new RegisterMessagesListenersUseCase_Factory(publisherProvider, nextRideListenerProvider, cancelledRideListenerProvider, taxiRouteChangedMsgSubscriberProvider, taxiRideChangedMsgSubscriberProvider);
  }

  /**
   * Callers that already hold the queue and subscribers can use this to skip providers. The
   * parameter order must match the use case constructor exactly, since swapping two listeners of
   * different types would not compile but the order is fixed by it.
   */
  public static RegisterMessagesListenersUseCase newInstance(MessageQueue publisher,
      NextRideCreatedMsgSubscriber nextRideListener,
      RideCancelledMsgSubscriber cancelledRideListener,
      TaxiRouteChangedMsgSubscriber taxiRouteChangedMsgSubscriber,
      TaxiRideChangedMsgSubscriber taxiRideChangedMsgSubscriber) {
    return new RegisterMessagesListenersUseCase(publisher, nextRideListener, cancelledRideListener, taxiRouteChangedMsgSubscriber, taxiRideChangedMsgSubscriber);
  }
}
