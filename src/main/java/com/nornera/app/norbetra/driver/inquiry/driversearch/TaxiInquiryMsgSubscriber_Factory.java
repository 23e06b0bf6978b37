/*
 * Builds TaxiInquiryMsgSubscriber for Dagger around a DriverSearchInquiryService, in the same way
 * as the delivery subscriber factory. The provider is read only in get(), and newInstance accepts
 * a ready service.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiInquiryMsgSubscriber_Factory implements Factory<TaxiInquiryMsgSubscriber> {
  private final Provider<DriverSearchInquiryService> inquireServiceProvider;

  public TaxiInquiryMsgSubscriber_Factory(
      Provider<DriverSearchInquiryService> inquireServiceProvider) {
    this.inquireServiceProvider = inquireServiceProvider;
  }

  @Override
  public TaxiInquiryMsgSubscriber get() {
    // Constructs a fresh subscriber on every call, around the service the provider returns at that
    // moment.
    return newInstance(inquireServiceProvider.get());
  }

  public static TaxiInquiryMsgSubscriber_Factory create(
      Provider<DriverSearchInquiryService> inquireServiceProvider) {
    return new TaxiInquiryMsgSubscriber_Factory(inquireServiceProvider);
  }

  public static TaxiInquiryMsgSubscriber newInstance(DriverSearchInquiryService inquireService) {
    return new TaxiInquiryMsgSubscriber(inquireService);
  }
}
