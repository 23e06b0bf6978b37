/*
 * Builds AlertsListViewModel instances for Dagger. The factory holds three providers, and on each
 * get() it pulls a navigator, a repository and a date-time formatter from them and passes them to
 * the view model's constructor. create() only wraps the providers without resolving them.
 * newInstance() is the direct constructor path for callers that already hold the three
 * dependencies.
 */
package com.norbetra.android.drv.features.alerts.list;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.drv.features.alerts.AlertsNavigator;
import com.norbetra.android.drv.features.alerts.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsListViewModel_Factory implements Factory<AlertsListViewModel> {
  private final Provider<AlertsNavigator> navigatorProvider;

  private final Provider<AlertsRepository> repositoryProvider;

  private final Provider<DateTimeFormatter> formatterProvider;

  public AlertsListViewModel_Factory(Provider<AlertsNavigator> navigatorProvider,
      Provider<AlertsRepository> repositoryProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AlertsListViewModel get() {
    // Resolves the providers in constructor-argument order on every call, so whether two view
    // models share a dependency depends only on how each provider is scoped.
    return newInstance(navigatorProvider.get(), repositoryProvider.get(), formatterProvider.get());
  }

  public static AlertsListViewModel_Factory create(Provider<AlertsNavigator> navigatorProvider,
      Provider<AlertsRepository> repositoryProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    return new AlertsListViewModel_Factory(navigatorProvider, repositoryProvider, formatterProvider);
  }

  public static AlertsListViewModel newInstance(AlertsNavigator navigator,
      AlertsRepository repository, DateTimeFormatter formatter) {
    return new AlertsListViewModel(navigator, repository, formatter);
  }
}
