/*
 * Builds OfflineViewModel objects for Dagger. The factory keeps two providers, and on each get()
 * it pulls one GoOnDutyUseCase and one StopInquiryUseCase and passes them to the view model's
 * constructor through newInstance.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.inquiry.StopInquiryUseCase;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  private final Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider;

  private final Provider<StopInquiryUseCase> stopInquiryUseCaseProvider;

  public OfflineViewModel_Factory(Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider,
      Provider<StopInquiryUseCase> stopInquiryUseCaseProvider) {
    this.goOnDutyUseCaseProvider = goOnDutyUseCaseProvider;
    this.stopInquiryUseCaseProvider = stopInquiryUseCaseProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new view model with new. Callers that
   * need one shared view model must cache it themselves.
   */
  @Override
  public OfflineViewModel get() {
    return newInstance(goOnDutyUseCaseProvider.get(), stopInquiryUseCaseProvider.get());
  }

  public static OfflineViewModel_Factory create(
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider,
      Provider<StopInquiryUseCase> stopInquiryUseCaseProvider) {
    return new OfflineViewModel_Factory(goOnDutyUseCaseProvider, stopInquiryUseCaseProvider);
  }

  public static OfflineViewModel newInstance(GoOnDutyUseCase goDutyUseCase,
      StopInquiryUseCase stopInquiryUseCase) {
    return new OfflineViewModel(goDutyUseCase, stopInquiryUseCase);
  }
}
