/*
 * Dagger factory for CallbacksPersistentQueue: get asks the Context provider for a Context and
 * passes it to newInstance, which builds a new queue that reads the ids saved in that context's
 * preferences.
 */
package com.nornera.app.norbetra.common.server.callback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbacksPersistentQueue_Factory implements Factory<CallbacksPersistentQueue> {
  private final Provider<Context> contextProvider;

  public CallbacksPersistentQueue_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallbacksPersistentQueue get() {
    return newInstance(contextProvider.get());
  }

  public static CallbacksPersistentQueue_Factory create(Provider<Context> contextProvider) {
    return new CallbacksPersistentQueue_Factory(contextProvider);
  }

  public static CallbacksPersistentQueue newInstance(Context context) {
    return new CallbacksPersistentQueue(context);
  }
}
