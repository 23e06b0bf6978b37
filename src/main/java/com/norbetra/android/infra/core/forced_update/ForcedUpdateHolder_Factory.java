/*
 * Dagger provider for ForcedUpdateHolder. The provider itself is a lazily created singleton, but
 * every get call returns a new holder with its own state.
 */
package com.norbetra.android.infra.core.forced_update;

import dagger.internal.Factory;

public final class ForcedUpdateHolder_Factory implements Factory<ForcedUpdateHolder> {
  @Override
  public ForcedUpdateHolder get() {
    return newInstance();
  }

  public static ForcedUpdateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForcedUpdateHolder newInstance() {
    return new ForcedUpdateHolder();
  }

  private static final class InstanceHolder {
    private static final ForcedUpdateHolder_Factory INSTANCE = new ForcedUpdateHolder_Factory();
  }
}
