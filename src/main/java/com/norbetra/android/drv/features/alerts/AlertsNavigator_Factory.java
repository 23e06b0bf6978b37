/*
 * Builds the AlertsNavigator from three screen factories: one for the list view model, and two
 * factories that take an alert id for the detail and comment screens. Providers are stored at
 * construction and resolved only in get, so the navigator can be wired before its dependencies
 * exist. The alerts component relies on this to break its cycle. newInstance skips the providers
 * when the caller already has the factories.
 */
package com.norbetra.android.drv.features.alerts;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.features.alerts.comment.CommentViewModel;
import com.norbetra.android.drv.features.alerts.detail.AlertDetailViewModel;
import com.norbetra.android.drv.features.alerts.list.AlertsListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertsNavigator_Factory implements Factory<AlertsNavigator> {
  private final Provider<ViewModelFactory<AlertsListViewModel>> listScreenFactoryProvider;

  private final Provider<AlertDetailViewModel.Factory> detailScreenFactoryProvider;

  private final Provider<CommentViewModel.Factory> commentScreenFactoryProvider;

  public AlertsNavigator_Factory(
      Provider<ViewModelFactory<AlertsListViewModel>> listScreenFactoryProvider,
      Provider<AlertDetailViewModel.Factory> detailScreenFactoryProvider,
      Provider<CommentViewModel.Factory> commentScreenFactoryProvider) {
    this.listScreenFactoryProvider = listScreenFactoryProvider;
    this.detailScreenFactoryProvider = detailScreenFactoryProvider;
    this.commentScreenFactoryProvider = commentScreenFactoryProvider;
  }

  @Override
  public AlertsNavigator get() {
    // Each call resolves all three providers and makes a new navigator. Callers that need one
    // shared navigator wrap this factory in a caching provider, as the alerts component does.
    return newInstance(listScreenFactoryProvider.get(), detailScreenFactoryProvider.get(), commentScreenFactoryProvider.get());
  }

  public static AlertsNavigator_Factory create(
      Provider<ViewModelFactory<AlertsListViewModel>> listScreenFactoryProvider,
      Provider<AlertDetailViewModel.Factory> detailScreenFactoryProvider,
      Provider<CommentViewModel.Factory> commentScreenFactoryProvider) {
    return new AlertsNavigator_Factory(listScreenFactoryProvider, detailScreenFactoryProvider, commentScreenFactoryProvider);
  }

  public static AlertsNavigator newInstance(
      ViewModelFactory<AlertsListViewModel> listScreenFactory,
      AlertDetailViewModel.Factory detailScreenFactory,
      CommentViewModel.Factory commentScreenFactory) {
    return new AlertsNavigator(listScreenFactory, detailScreenFactory, commentScreenFactory);
  }
}
