/*
 * Adapts CommentViewModel_Factory to the CommentViewModel.Factory interface by passing the alert
 * id straight to the delegate's get.
 */
package com.norbetra.android.drv.features.alerts.comment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentViewModel_Factory_Impl implements CommentViewModel.Factory {
  private final CommentViewModel_Factory delegateFactory;

  CommentViewModel_Factory_Impl(CommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentViewModel create(String alertId) {
    return delegateFactory.get(alertId);
  }

  public static Provider<CommentViewModel.Factory> create(CommentViewModel_Factory delegateFactory) {
    // Wraps the single adapter in a provider that returns that same object on every get.
    return InstanceFactory.create(new CommentViewModel_Factory_Impl(delegateFactory));
  }
}
