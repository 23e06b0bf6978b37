/*
 * Dagger factory for OpenApiFactory: get() resolves the OkHttpClient, the RetrofitFactory.Factory
 * and the AppSettings from their three providers, in that order. It hands them to
 * BaseProvidesModule.provideOpenApiFactory. Each get() call asks every provider again, so this
 * class keeps no instance of its own.
 */
package com.norbetra.android.base.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.server.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseProvidesModule_ProvideOpenApiFactoryFactory implements Factory<OpenApiFactory> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * RetrofitFactory.Factory is the nested Factory type of RetrofitFactory. It is not Dagger's
   * Factory interface, which this class implements.
   */
  private final Provider<RetrofitFactory.Factory> factoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public BaseProvidesModule_ProvideOpenApiFactoryFactory(Provider<OkHttpClient> clientProvider,
      Provider<RetrofitFactory.Factory> factoryProvider, Provider<AppSettings> appSettingsProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OpenApiFactory get() {
    return provideOpenApiFactory(clientProvider.get(), factoryProvider.get(), appSettingsProvider.get());
  }

  public static BaseProvidesModule_ProvideOpenApiFactoryFactory create(
      Provider<OkHttpClient> clientProvider, Provider<RetrofitFactory.Factory> factoryProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new BaseProvidesModule_ProvideOpenApiFactoryFactory(clientProvider, factoryProvider, appSettingsProvider);
  }

  public static OpenApiFactory provideOpenApiFactory(OkHttpClient client,
      RetrofitFactory.Factory factory, AppSettings appSettings) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // OpenApiFactory.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideOpenApiFactory(client, factory, appSettings));
  }
}
