/*
 * Supplies new AnonymousAppParamsDataHolder instances that need no dependencies, while the factory
 * itself is a single shared object.
 */
package com.nornera.app.norbetra.driver.server;

import dagger.internal.Factory;

public final class AnonymousAppParamsDataHolder_Factory implements Factory<AnonymousAppParamsDataHolder> {
  @Override
  public AnonymousAppParamsDataHolder get() {
    // get still returns a new holder each time; only the factory is shared.
    return newInstance();
  }

  public static AnonymousAppParamsDataHolder_Factory create() {
    // The nested holder class is initialized on first use, so the JVM's class-initialization rules
    // create the single factory lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static AnonymousAppParamsDataHolder newInstance() {
    return new AnonymousAppParamsDataHolder();
  }

  private static final class InstanceHolder {
    private static final AnonymousAppParamsDataHolder_Factory INSTANCE = new AnonymousAppParamsDataHolder_Factory();
  }
}
