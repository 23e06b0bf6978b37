/*
 * Supplies the SharingStartedProvider from CoreProvidesModule.INSTANCE on each get, with no
 * caching in this class. create returns the lazily built singleton factory from InstanceHolder,
 * and DaggerCoreComponent keeps one result through DoubleCheck.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.coroutines.SharingStartedProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideSharingStartedProviderFactory implements Factory<SharingStartedProvider> {
  @Override
  public SharingStartedProvider get() {
    return provideSharingStartedProvider();
  }

  public static CoreProvidesModule_ProvideSharingStartedProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharingStartedProvider provideSharingStartedProvider() {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideSharingStartedProvider());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideSharingStartedProviderFactory INSTANCE = new CoreProvidesModule_ProvideSharingStartedProviderFactory();
  }
}
