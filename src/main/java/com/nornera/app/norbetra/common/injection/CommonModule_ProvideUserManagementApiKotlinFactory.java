/*
 * Adapts CommonModule.provideUserManagementApiKotlin to a Provider for the com.norbetra.api.client
 * UserManagementApi, a type distinct from the com.nornera.api2.taxi one of the sibling factory.
 * get reads the OpenApiFactory from its provider, asks the module for the client and throws if it
 * is null. The component wraps this factory in DoubleCheck, so the client is made once.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.api.client.UserManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserManagementApiKotlinFactory implements Factory<UserManagementApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CommonModule_ProvideUserManagementApiKotlinFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public UserManagementApi get() {
    return provideUserManagementApiKotlin(openApiFactoryProvider.get());
  }

  public static CommonModule_ProvideUserManagementApiKotlinFactory create(Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CommonModule_ProvideUserManagementApiKotlinFactory(openApiFactoryProvider);
  }

  public static UserManagementApi provideUserManagementApiKotlin(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUserManagementApiKotlin(openApiFactory));
  }
}
