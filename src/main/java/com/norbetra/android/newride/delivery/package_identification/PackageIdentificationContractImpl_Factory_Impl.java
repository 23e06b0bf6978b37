/*
 * Adapts PackageIdentificationContractImpl_Factory to the
 * PackageIdentificationContractImpl.Factory interface by forwarding each create(userEnteredNumber)
 * call to the delegate's get.
 */
package com.norbetra.android.newride.delivery.package_identification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PackageIdentificationContractImpl_Factory_Impl implements PackageIdentificationContractImpl.Factory {
  private final PackageIdentificationContractImpl_Factory delegateFactory;

  PackageIdentificationContractImpl_Factory_Impl(
      PackageIdentificationContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PackageIdentificationContractImpl create(String userEnteredNumber) {
    return delegateFactory.get(userEnteredNumber);
  }

  public static Provider<PackageIdentificationContractImpl.Factory> create(
      PackageIdentificationContractImpl_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get(), while each create call on that
    // adapter still builds a new contract.
    return InstanceFactory.create(new PackageIdentificationContractImpl_Factory_Impl(delegateFactory));
  }
}
