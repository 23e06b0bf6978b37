/*
 * Fills the feedbackClient and driverPreferencer fields of a ProblemReportFragment through
 * Dagger's MembersInjector contract. The constructor keeps one provider per field. injectMembers
 * resolves both on every call, feedback client first, and writes them through the static inject
 * methods. Those methods assign the fields directly and can also be called with ready values.
 */
package com.nornera.app.norbetra.driver.fragment;

import com.nornera.app.norbetra.common.model.FeedbackClient;
import com.nornera.app.norbetra.driver.DriverPreferencer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemReportFragment_MembersInjector implements MembersInjector<ProblemReportFragment> {
  private final Provider<FeedbackClient> feedbackClientProvider;

  private final Provider<DriverPreferencer> driverPreferencerProvider;

  public ProblemReportFragment_MembersInjector(Provider<FeedbackClient> feedbackClientProvider,
      Provider<DriverPreferencer> driverPreferencerProvider) {
    this.feedbackClientProvider = feedbackClientProvider;
    this.driverPreferencerProvider = driverPreferencerProvider;
  }

  public static MembersInjector<ProblemReportFragment> create(
      Provider<FeedbackClient> feedbackClientProvider,
      Provider<DriverPreferencer> driverPreferencerProvider) {
    return new ProblemReportFragment_MembersInjector(feedbackClientProvider, driverPreferencerProvider);
  }

  @Override
  public void injectMembers(ProblemReportFragment instance) {
    // Each call overwrites both fields, so calling injectMembers again replaces earlier values
    // with fresh provider results.
    injectFeedbackClient(instance, feedbackClientProvider.get());
    injectDriverPreferencer(instance, driverPreferencerProvider.get());
  }

  public static void injectFeedbackClient(ProblemReportFragment instance,
      FeedbackClient feedbackClient) {
    instance.feedbackClient = feedbackClient;
  }

  public static void injectDriverPreferencer(ProblemReportFragment instance,
      DriverPreferencer driverPreferencer) {
    instance.driverPreferencer = driverPreferencer;
  }
}
