/*
 * Supplies the GlobalServerExceptionHandler that CoreProvidesModule.INSTANCE returns. Every get
 * goes back to the module with no caching of its own, and create hands out the one factory stored
 * in InstanceHolder. DaggerCoreComponent wraps it in DoubleCheck so ApiProcessor and
 * getGlobalServerExceptionHandler share one handler.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.GlobalServerExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory implements Factory<GlobalServerExceptionHandler> {
  @Override
  public GlobalServerExceptionHandler get() {
    return provideGlobalServerExceptionHandler$driver();
  }

  public static CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalServerExceptionHandler provideGlobalServerExceptionHandler$driver() {
    // Rejects a null handler from the module with NullPointerException at the point of supply.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideGlobalServerExceptionHandler$driver());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory();
  }
}
