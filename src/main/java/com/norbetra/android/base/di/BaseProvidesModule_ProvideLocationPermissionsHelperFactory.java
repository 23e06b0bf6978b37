/*
 * Dagger factory for LocationPermissionsHelper: get() takes a PermissionProvider from its provider
 * and passes it to BaseProvidesModule.provideLocationPermissionsHelper. A helper such as
 * DefaultLocationPermissionsHelper answers its permission checks through that PermissionProvider.
 */
package com.norbetra.android.base.di;

import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.utils.PermissionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvideLocationPermissionsHelperFactory implements Factory<LocationPermissionsHelper> {
  /**
   * The field holds a Provider of PermissionProvider, not the PermissionProvider itself, and each
   * get() resolves it again.
   */
  private final Provider<PermissionProvider> permissionProvider;

  public BaseProvidesModule_ProvideLocationPermissionsHelperFactory(
      Provider<PermissionProvider> permissionProvider) {
    this.permissionProvider = permissionProvider;
  }

  @Override
  public LocationPermissionsHelper get() {
    return provideLocationPermissionsHelper(permissionProvider.get());
  }

  public static BaseProvidesModule_ProvideLocationPermissionsHelperFactory create(
      Provider<PermissionProvider> permissionProvider) {
    return new BaseProvidesModule_ProvideLocationPermissionsHelperFactory(permissionProvider);
  }

  public static LocationPermissionsHelper provideLocationPermissionsHelper(
      PermissionProvider permissionProvider) {
    // A null result from the module throws here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideLocationPermissionsHelper(permissionProvider));
  }
}
