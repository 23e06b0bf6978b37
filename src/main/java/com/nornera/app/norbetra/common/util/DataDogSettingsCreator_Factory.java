/*
 * Dagger factory for DataDogSettingsCreator: it keeps Providers for the Context and the
 * VersionProvider and, on each get, resolves both and builds a new creator through newInstance.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataDogSettingsCreator_Factory implements Factory<DataDogSettingsCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<VersionProvider> versionProviderProvider;

  public DataDogSettingsCreator_Factory(Provider<Context> contextProvider, Provider<VersionProvider> versionProviderProvider) {
    this.contextProvider = contextProvider;
    this.versionProviderProvider = versionProviderProvider;
  }

  @Override
  public DataDogSettingsCreator get() {
    // The Context resolved here is the one whose applicationInfo flags later pick the debug or
    // release Datadog settings.
    return newInstance(contextProvider.get(), versionProviderProvider.get());
  }

  public static DataDogSettingsCreator_Factory create(Provider<Context> contextProvider, Provider<VersionProvider> versionProviderProvider) {
    return new DataDogSettingsCreator_Factory(contextProvider, versionProviderProvider);
  }

  public static DataDogSettingsCreator newInstance(Context context, VersionProvider versionProvider) {
    return new DataDogSettingsCreator(context, versionProvider);
  }
}
