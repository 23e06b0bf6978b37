/*
 * Supplies Dagger with a Preferencer built from the Context that the injected provider returns at
 * each get call.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferencer_Factory implements Factory<Preferencer> {
  private final Provider<Context> contextProvider;

  public Preferencer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferencer get() {
    return newInstance(contextProvider.get());
  }

  public static Preferencer_Factory create(Provider<Context> contextProvider) {
    return new Preferencer_Factory(contextProvider);
  }

  /**
   * Builds a new Preferencer on every call, and nothing in this factory caches it.
   */
  public static Preferencer newInstance(Context context) {
    return new Preferencer(context);
  }
}
