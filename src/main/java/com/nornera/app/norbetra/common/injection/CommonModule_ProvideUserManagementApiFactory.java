/*
 * Adapts CommonModule.provideUserManagementApi to a Provider for the com.nornera.api2.taxi
 * UserManagementApi; the sibling factory with the Kotlin suffix serves the com.norbetra.api.client
 * type. get reads the OpenApiFactory from its provider, asks the module and throws on null. The
 * component wraps this factory in DoubleCheck, so only the first get creates a client.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.nornera.api2.taxi.UserManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserManagementApiFactory implements Factory<UserManagementApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CommonModule_ProvideUserManagementApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public UserManagementApi get() {
    return provideUserManagementApi(openApiFactoryProvider.get());
  }

  public static CommonModule_ProvideUserManagementApiFactory create(Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CommonModule_ProvideUserManagementApiFactory(openApiFactoryProvider);
  }

  public static UserManagementApi provideUserManagementApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManagementApi(openApiFactory));
  }
}
