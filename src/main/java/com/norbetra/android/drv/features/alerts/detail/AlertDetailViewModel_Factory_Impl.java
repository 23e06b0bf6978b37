/*
 * Exposes AlertDetailViewModel_Factory as AlertDetailViewModel.Factory, forwarding each create
 * call's alert id to the delegate, which builds a fresh view model every time.
 */
package com.norbetra.android.drv.features.alerts.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AlertDetailViewModel_Factory_Impl implements AlertDetailViewModel.Factory {
  private final AlertDetailViewModel_Factory delegateFactory;

  AlertDetailViewModel_Factory_Impl(AlertDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AlertDetailViewModel create(String alertId) {
    return delegateFactory.get(alertId);
  }

  public static Provider<AlertDetailViewModel.Factory> create(AlertDetailViewModel_Factory delegateFactory) {
    // The provider hands back this single adapter on each get.
    return InstanceFactory.create(new AlertDetailViewModel_Factory_Impl(delegateFactory));
  }
}
