/*
 * Supplies the android Handler from CoreProvidesModule.INSTANCE.provideUiHandler$driver on every
 * get, adding no caching. create returns one shared factory, and the component keeps a single
 * handler for its getters and for InternetConnectivityHandler.
 */
package com.norbetra.android.core.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideUiHandler$core_releaseFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideUiHandler$driver();
  }

  public static CoreProvidesModule_ProvideUiHandler$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideUiHandler$driver() {
    // A null handler from the module fails here with NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideUiHandler$driver());
  }

  private static final class InstanceHolder {
    private static final CoreProvidesModule_ProvideUiHandler$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideUiHandler$core_releaseFactory();
  }
}
