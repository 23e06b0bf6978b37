/*
 * Sets the inquiryService field of an already constructed InquiryContainer from a Dagger Provider,
 * so the container gets this dependency after it is built rather than through its constructor.
 */
package com.nornera.app.norbetra.driver.inquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryContainer_MembersInjector implements MembersInjector<InquiryContainer> {
  private final Provider<InquiryService> inquiryServiceProvider;

  public InquiryContainer_MembersInjector(Provider<InquiryService> inquiryServiceProvider) {
    this.inquiryServiceProvider = inquiryServiceProvider;
  }

  public static MembersInjector<InquiryContainer> create(
      Provider<InquiryService> inquiryServiceProvider) {
    return new InquiryContainer_MembersInjector(inquiryServiceProvider);
  }

  @Override
  public void injectMembers(InquiryContainer instance) {
    // The provider is asked once per injectMembers call, so each container holds whatever
    // InquiryService the provider hands out at that moment.
    injectInquiryService(instance, inquiryServiceProvider.get());
  }

  public static void injectInquiryService(InquiryContainer instance,
      InquiryService inquiryService) {
    // Assigns the field directly, so inquiryService must stay visible to this package.
    instance.inquiryService = inquiryService;
  }
}
