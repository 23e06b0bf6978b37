/*
 * Supplies the Jackson ObjectMapper built by CoreProvidesModule.INSTANCE.provideJackson, calling
 * the module on every get. create returns a single shared factory, and the component caches the
 * mapper itself.
 */
package com.norbetra.android.core.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideJacksonFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideJackson();
  }

  public static CoreProvidesModule_ProvideJacksonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideJackson() {
    // A null mapper from the module throws NullPointerException here instead of failing later
    // during serialization.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideJackson());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideJacksonFactory INSTANCE = new CoreProvidesModule_ProvideJacksonFactory();
  }
}
