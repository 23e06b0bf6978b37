/*
 * Implements the contract's Factory interface by forwarding create(scope, callback) to the get()
 * method of a wrapped PhoneVerificationDialogContractImpl_Factory. The package-private constructor
 * leaves the static create() as the route in from outside the package.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneVerificationDialogContractImpl_Factory_Impl implements PhoneVerificationDialogContractImpl.Factory {
  private final PhoneVerificationDialogContractImpl_Factory delegateFactory;

  PhoneVerificationDialogContractImpl_Factory_Impl(
      PhoneVerificationDialogContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhoneVerificationDialogContractImpl create(CoroutineScope viewModelScope,
      Function0<Unit> onSuccess) {
    // Forwards both caller arguments as given, so each call builds a new contract.
    return delegateFactory.get(viewModelScope, onSuccess);
  }

  public static Provider<PhoneVerificationDialogContractImpl.Factory> create(
      PhoneVerificationDialogContractImpl_Factory delegateFactory) {
    // InstanceFactory returns a provider whose get() always yields this single wrapper object.
    return InstanceFactory.create(new PhoneVerificationDialogContractImpl_Factory_Impl(delegateFactory));
  }
}
