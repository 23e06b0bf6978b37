/*
 * Pairs a provider for PackageIdentificationDataHolder with a userEnteredNumber that the caller
 * supplies per call. get(String) resolves the data holder at call time and combines the two into a
 * new PackageIdentificationContractImpl.
 */
package com.norbetra.android.newride.delivery.package_identification;

import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder;

import javax.inject.Provider;

public final class PackageIdentificationContractImpl_Factory {
  private final Provider<PackageIdentificationDataHolder> dataHolderProvider;

  public PackageIdentificationContractImpl_Factory(
      Provider<PackageIdentificationDataHolder> dataHolderProvider) {
    this.dataHolderProvider = dataHolderProvider;
  }

  /**
   * The number is passed through as given, with no null or empty check at this point, and each
   * call builds a new contract.
   */
  public PackageIdentificationContractImpl get(String userEnteredNumber) {
    return newInstance(userEnteredNumber, dataHolderProvider.get());
  }

  public static PackageIdentificationContractImpl_Factory create(
      Provider<PackageIdentificationDataHolder> dataHolderProvider) {
    return new PackageIdentificationContractImpl_Factory(dataHolderProvider);
  }

  public static PackageIdentificationContractImpl newInstance(String userEnteredNumber,
      PackageIdentificationDataHolder dataHolder) {
    return new PackageIdentificationContractImpl(userEnteredNumber, dataHolder);
  }
}
