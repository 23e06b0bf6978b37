/*
 * Builds StopInquiryUseCase for Dagger from providers of WatchdogService, InquiryService and
 * PendingOffersService. They are resolved only in get() and passed to newInstance in that order.
 * InquiryService's own factory also takes WatchdogService and PendingOffersService, so these types
 * reach the use case both directly and through InquiryService; whether they are the same instances
 * depends on how those providers are bound.
 */
package com.nornera.app.norbetra.driver.inquiry;

import com.nornera.app.norbetra.driver.watchdog.WatchdogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopInquiryUseCase_Factory implements Factory<StopInquiryUseCase> {
  private final Provider<WatchdogService> watchdogProvider;

  private final Provider<InquiryService> inquiryProvider;

  private final Provider<PendingOffersService> pendingOffersProvider;

  public StopInquiryUseCase_Factory(Provider<WatchdogService> watchdogProvider,
      Provider<InquiryService> inquiryProvider,
      Provider<PendingOffersService> pendingOffersProvider) {
    this.watchdogProvider = watchdogProvider;
    this.inquiryProvider = inquiryProvider;
    this.pendingOffersProvider = pendingOffersProvider;
  }

  @Override
  public StopInquiryUseCase get() {
    // Creates a new StopInquiryUseCase on every call, asking the providers in watchdog, inquiry,
    // pending-offers order.
    return newInstance(watchdogProvider.get(), inquiryProvider.get(), pendingOffersProvider.get());
  }

  public static StopInquiryUseCase_Factory create(Provider<WatchdogService> watchdogProvider,
      Provider<InquiryService> inquiryProvider,
      Provider<PendingOffersService> pendingOffersProvider) {
    return new StopInquiryUseCase_Factory(watchdogProvider, inquiryProvider, pendingOffersProvider);
  }

  public static StopInquiryUseCase newInstance(WatchdogService watchdog,
      InquiryService inquiry, PendingOffersService pendingOffers) {
    return new StopInquiryUseCase(watchdog, inquiry, pendingOffers);
  }
}
