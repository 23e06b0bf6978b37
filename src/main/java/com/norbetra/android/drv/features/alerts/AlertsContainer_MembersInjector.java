/*
 * Injects the alerts navigator into an AlertsContainer. injectMembers takes a navigator from the
 * provider on each call, while the static injector lets a component pass one it already holds.
 */
package com.norbetra.android.drv.features.alerts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsContainer_MembersInjector implements MembersInjector<AlertsContainer> {
  private final Provider<AlertsNavigator> alertsNavigatorProvider;

  public AlertsContainer_MembersInjector(Provider<AlertsNavigator> alertsNavigatorProvider) {
    this.alertsNavigatorProvider = alertsNavigatorProvider;
  }

  public static MembersInjector<AlertsContainer> create(
      Provider<AlertsNavigator> alertsNavigatorProvider) {
    return new AlertsContainer_MembersInjector(alertsNavigatorProvider);
  }

  @Override
  public void injectMembers(AlertsContainer instance) {
    injectAlertsNavigator(instance, alertsNavigatorProvider.get());
  }

  public static void injectAlertsNavigator(AlertsContainer instance,
      AlertsNavigator alertsNavigator) {
    // Writes the field directly, so the field must not be private in AlertsContainer; a null
    // navigator is stored as is.
    instance.alertsNavigator = alertsNavigator;
  }
}
