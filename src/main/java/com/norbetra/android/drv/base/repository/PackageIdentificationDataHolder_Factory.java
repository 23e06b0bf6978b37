/*
 * Dagger factory for PackageIdentificationDataHolder, which takes no dependencies, so the factory
 * stores no providers.
 */
package com.norbetra.android.drv.base.repository;

import dagger.internal.Factory;

public final class PackageIdentificationDataHolder_Factory implements Factory<PackageIdentificationDataHolder> {
  @Override
  public PackageIdentificationDataHolder get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory kept in InstanceHolder and created on first use; get still
   * builds a new holder on every call.
   */
  public static PackageIdentificationDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PackageIdentificationDataHolder newInstance() {
    return new PackageIdentificationDataHolder();
  }

  private static final class InstanceHolder {
    private static final PackageIdentificationDataHolder_Factory INSTANCE = new PackageIdentificationDataHolder_Factory();
  }
}
