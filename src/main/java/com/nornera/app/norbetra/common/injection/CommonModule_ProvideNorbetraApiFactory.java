/*
 * Adapts CommonModule.provideNorbetraApi, the com.norbetra.api.client interface, to a Provider:
 * get takes the OpenApiFactory from its provider, passes it to the module and throws if the module
 * returns null. The component wraps this factory in DoubleCheck, so only its first get creates a
 * client.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.api.client.NorbetraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CommonModule_ProvideNorbetraApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public NorbetraApi get() {
    return provideNorbetraApi(openApiFactoryProvider.get());
  }

  public static CommonModule_ProvideNorbetraApiFactory create(Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CommonModule_ProvideNorbetraApiFactory(openApiFactoryProvider);
  }

  public static NorbetraApi provideNorbetraApi(OpenApiFactory openApiFactory) {
    // Static, so the component could call it with a factory already at hand.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideNorbetraApi(openApiFactory));
  }
}
