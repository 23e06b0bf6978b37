/*
 * Builds a CommentViewModel for one alert. The caller supplies the alert id at creation time,
 * while the repository and navigator come from stored providers. The class implements no factory
 * interface itself; CommentViewModel_Factory_Impl adapts it to CommentViewModel.Factory.
 */
package com.norbetra.android.drv.features.alerts.comment;

import com.norbetra.android.drv.features.alerts.AlertsNavigator;
import com.norbetra.android.drv.features.alerts.AlertsRepository;

import javax.inject.Provider;

public final class CommentViewModel_Factory {
  private final Provider<AlertsRepository> repositoryProvider;

  private final Provider<AlertsNavigator> navigatorProvider;

  public CommentViewModel_Factory(Provider<AlertsRepository> repositoryProvider,
      Provider<AlertsNavigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public CommentViewModel get(String alertId) {
    // Providers are resolved on each call, so every view model gets whatever instances they
    // return; a null alertId is passed on unchecked.
    return newInstance(alertId, repositoryProvider.get(), navigatorProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<AlertsRepository> repositoryProvider,
      Provider<AlertsNavigator> navigatorProvider) {
    return new CommentViewModel_Factory(repositoryProvider, navigatorProvider);
  }

  public static CommentViewModel newInstance(String alertId, AlertsRepository repository,
      AlertsNavigator navigator) {
    return new CommentViewModel(alertId, repository, navigator);
  }
}
