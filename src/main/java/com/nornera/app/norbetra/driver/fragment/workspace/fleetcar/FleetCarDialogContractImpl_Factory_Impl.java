/*
 * Exposes FleetCarDialogContractImpl_Factory through the FleetCarDialogContractImpl.Factory
 * interface. The static create builds one adapter and wraps it in an InstanceFactory, so that
 * provider returns the same adapter each time. Each interface create forwards the scope and
 * onCarAdded callback to the delegate and returns a new FleetCarDialogContractImpl.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.fleetcar;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FleetCarDialogContractImpl_Factory_Impl implements FleetCarDialogContractImpl.Factory {
  private final FleetCarDialogContractImpl_Factory delegateFactory;

  FleetCarDialogContractImpl_Factory_Impl(
      FleetCarDialogContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FleetCarDialogContractImpl create(CoroutineScope scope, Function0<Unit> onCarAdded) {
    return delegateFactory.get(scope, onCarAdded);
  }

  public static Provider<FleetCarDialogContractImpl.Factory> create(
      FleetCarDialogContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new FleetCarDialogContractImpl_Factory_Impl(delegateFactory));
  }
}
