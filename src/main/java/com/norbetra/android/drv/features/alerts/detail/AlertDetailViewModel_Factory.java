/*
 * Builds an AlertDetailViewModel for a given alert id. Its navigator, repository, date-time
 * formatter and API processor come from stored providers. AlertDetailViewModel_Factory_Impl turns
 * this class into the AlertDetailViewModel.Factory that callers see.
 */
package com.norbetra.android.drv.features.alerts.detail;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.features.alerts.AlertsNavigator;
import com.norbetra.android.drv.features.alerts.AlertsRepository;

import javax.inject.Provider;

public final class AlertDetailViewModel_Factory {
  private final Provider<AlertsNavigator> navigatorProvider;

  private final Provider<AlertsRepository> repositoryProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public AlertDetailViewModel_Factory(Provider<AlertsNavigator> navigatorProvider,
      Provider<AlertsRepository> repositoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  public AlertDetailViewModel get(String alertId) {
    // Providers resolve at call time, in the order navigator, repository, formatter, processor. In
    // the alerts component, the formatter and processor are fetched from the base component on
    // every call, while the navigator and repository are cached.
    return newInstance(alertId, navigatorProvider.get(), repositoryProvider.get(), dateTimeFormatterProvider.get(), apiProcessorProvider.get());
  }

  public static AlertDetailViewModel_Factory create(Provider<AlertsNavigator> navigatorProvider,
      Provider<AlertsRepository> repositoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new AlertDetailViewModel_Factory(navigatorProvider, repositoryProvider, dateTimeFormatterProvider, apiProcessorProvider);
  }

  /**
   * Static path for callers that already hold every dependency; no providers are touched and
   * nothing is checked for null.
   */
  public static AlertDetailViewModel newInstance(String alertId, AlertsNavigator navigator,
      AlertsRepository repository, DateTimeFormatter dateTimeFormatter, ApiProcessor apiProcessor) {
    return new AlertDetailViewModel(alertId, navigator, repository, dateTimeFormatter, apiProcessor);
  }
}
