/*
 * Exposes OccupiedViewModel_Factory through OccupiedViewModel.Factory by turning create(targetId)
 * into delegateFactory.get(targetId). The static create returns an InstanceFactory Provider that
 * hands out the same adapter every time.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OccupiedViewModel_Factory_Impl implements OccupiedViewModel.Factory {
  private final OccupiedViewModel_Factory delegateFactory;

  OccupiedViewModel_Factory_Impl(OccupiedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OccupiedViewModel create(String targetId) {
    // Holds no per-call state, so one adapter serves any number of target ids.
    return delegateFactory.get(targetId);
  }

  public static Provider<OccupiedViewModel.Factory> create(
      OccupiedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OccupiedViewModel_Factory_Impl(delegateFactory));
  }
}
