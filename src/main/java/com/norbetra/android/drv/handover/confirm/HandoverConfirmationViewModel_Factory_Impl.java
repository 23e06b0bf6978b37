/*
 * Adapts the provider-backed factory to the HandoverConfirmationViewModel.Factory interface.
 * Callers supply only the Type, and the wrapped delegate provides every other dependency.
 */
package com.norbetra.android.drv.handover.confirm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HandoverConfirmationViewModel_Factory_Impl implements HandoverConfirmationViewModel.Factory {
  private final HandoverConfirmationViewModel_Factory delegateFactory;

  HandoverConfirmationViewModel_Factory_Impl(HandoverConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HandoverConfirmationViewModel create(HandoverConfirmationFragment.Type forType) {
    return delegateFactory.get(forType);
  }

  public static Provider<HandoverConfirmationViewModel.Factory> create(
      HandoverConfirmationViewModel_Factory delegateFactory) {
    // InstanceFactory yields a Provider that returns this one adapter on every get, so all
    // injected Factory references share it.
    return InstanceFactory.create(new HandoverConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
