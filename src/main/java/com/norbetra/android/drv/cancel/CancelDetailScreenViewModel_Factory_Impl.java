/*
 * Adapts CancelDetailScreenViewModel_Factory to the CancelDetailScreenViewModel.Factory interface:
 * create(params) forwards straight to the delegate's get(params).
 */
package com.norbetra.android.drv.cancel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CancelDetailScreenViewModel_Factory_Impl implements CancelDetailScreenViewModel.Factory {
  private final CancelDetailScreenViewModel_Factory delegateFactory;

  CancelDetailScreenViewModel_Factory_Impl(CancelDetailScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CancelDetailScreenViewModel create(CancelDetailScreenViewModel.Params params) {
    return delegateFactory.get(params);
  }

  public static Provider<CancelDetailScreenViewModel.Factory> create(
      CancelDetailScreenViewModel_Factory delegateFactory) {
    // InstanceFactory makes the returned provider hand back this same adapter object on every get.
    return InstanceFactory.create(new CancelDetailScreenViewModel_Factory_Impl(delegateFactory));
  }
}
