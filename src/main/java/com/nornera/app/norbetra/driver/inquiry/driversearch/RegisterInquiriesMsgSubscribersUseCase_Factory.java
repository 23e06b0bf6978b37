/*
 * Builds RegisterInquiriesMsgSubscribersUseCase for Dagger from providers of the delivery and taxi
 * inquiry message subscribers and a MessageQueue, resolved in that order inside get(). Both
 * subscribers are built around DriverSearchInquiryService by the sibling factories, so resolving
 * this use case also requires that service and, through it, InquiryService.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch;

import com.norbetra.android.infra.base.messaging.MessageQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterInquiriesMsgSubscribersUseCase_Factory implements Factory<RegisterInquiriesMsgSubscribersUseCase> {
  private final Provider<DeliveryInquiryMsgSubscriber> deliveryProvider;

  private final Provider<TaxiInquiryMsgSubscriber> taxiProvider;

  /**
   * Typed as MessageQueue; the queue it yields becomes the third constructor argument, after both
   * subscribers.
   */
  private final Provider<MessageQueue> publisherProvider;

  public RegisterInquiriesMsgSubscribersUseCase_Factory(
      Provider<DeliveryInquiryMsgSubscriber> deliveryProvider,
      Provider<TaxiInquiryMsgSubscriber> taxiProvider,
      Provider<MessageQueue> publisherProvider) {
    this.deliveryProvider = deliveryProvider;
    this.taxiProvider = taxiProvider;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public RegisterInquiriesMsgSubscribersUseCase get() {
    // Each call yields a new use case, with the two subscribers resolved before the queue.
    return newInstance(deliveryProvider.get(), taxiProvider.get(), publisherProvider.get());
  }

  public static RegisterInquiriesMsgSubscribersUseCase_Factory create(
      Provider<DeliveryInquiryMsgSubscriber> deliveryProvider,
      Provider<TaxiInquiryMsgSubscriber> taxiProvider,
      Provider<MessageQueue> publisherProvider) {
    return new RegisterInquiriesMsgSubscribersUseCase_Factory(deliveryProvider, taxiProvider, publisherProvider);
  }

  public static RegisterInquiriesMsgSubscribersUseCase newInstance(
      DeliveryInquiryMsgSubscriber delivery, TaxiInquiryMsgSubscriber taxi,
      MessageQueue publisher) {
    return new RegisterInquiriesMsgSubscribersUseCase(delivery, taxi, publisher);
  }
}
