/*
 * Builds DeliveryInquiryMsgSubscriber for Dagger around a DriverSearchInquiryService provider,
 * which is read only when get() runs. RegisterInquiriesMsgSubscribersUseCase_Factory in this
 * package consumes these subscribers.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryInquiryMsgSubscriber_Factory implements Factory<DeliveryInquiryMsgSubscriber> {
  private final Provider<DriverSearchInquiryService> inquireServiceProvider;

  public DeliveryInquiryMsgSubscriber_Factory(
      Provider<DriverSearchInquiryService> inquireServiceProvider) {
    this.inquireServiceProvider = inquireServiceProvider;
  }

  @Override
  public DeliveryInquiryMsgSubscriber get() {
    // Every call constructs a new subscriber around whatever service the provider returns.
    return newInstance(inquireServiceProvider.get());
  }

  public static DeliveryInquiryMsgSubscriber_Factory create(
      Provider<DriverSearchInquiryService> inquireServiceProvider) {
    return new DeliveryInquiryMsgSubscriber_Factory(inquireServiceProvider);
  }

  public static DeliveryInquiryMsgSubscriber newInstance(
      DriverSearchInquiryService inquireService) {
    return new DeliveryInquiryMsgSubscriber(inquireService);
  }
}
