/*
 * Adapts TargetConfirmationViewModel_Factory to the TargetConfirmationViewModel.Factory interface
 * that TargetConfirmationFragment receives. The static create wraps one adapter in an
 * InstanceFactory, so that provider returns the same adapter each time. Each interface create
 * forwards the caller's UiModel and lowestDetour and yields a new view model.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import dagger.internal.InstanceFactory;

import java.time.Duration;

import javax.inject.Provider;

public final class TargetConfirmationViewModel_Factory_Impl implements TargetConfirmationViewModel.Factory {
  private final TargetConfirmationViewModel_Factory delegateFactory;

  TargetConfirmationViewModel_Factory_Impl(TargetConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TargetConfirmationViewModel create(TargetConfirmationViewModel.UiModel initialModel,
      Duration lowestDetour) {
    return delegateFactory.get(initialModel, lowestDetour);
  }

  public static Provider<TargetConfirmationViewModel.Factory> create(
      TargetConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TargetConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
