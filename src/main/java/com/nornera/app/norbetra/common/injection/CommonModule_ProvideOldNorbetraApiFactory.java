/*
 * Adapts CommonModule.provideOldNorbetraApi to a Provider for the com.nornera.api2.taxi
 * NorbetraApi, distinct from the com.norbetra.api.client one. get takes the OpenApiFactory from
 * its provider, asks the module for the client and throws on null. The component wraps this
 * factory in DoubleCheck, so the client is created once.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.nornera.api2.taxi.NorbetraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideOldNorbetraApiFactory implements Factory<NorbetraApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CommonModule_ProvideOldNorbetraApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public NorbetraApi get() {
    return provideOldNorbetraApi(openApiFactoryProvider.get());
  }

  public static CommonModule_ProvideOldNorbetraApiFactory create(Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CommonModule_ProvideOldNorbetraApiFactory(openApiFactoryProvider);
  }

  public static NorbetraApi provideOldNorbetraApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideOldNorbetraApi(openApiFactory));
  }
}
