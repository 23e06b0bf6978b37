/*
 * Supplies Dagger with a new ViewModelCoroutineScopeProvider on every get call.
 */
package com.nornera.app.norbetra.common.util;

import dagger.internal.Factory;

public final class ViewModelCoroutineScopeProvider_Factory implements Factory<ViewModelCoroutineScopeProvider> {
  @Override
  public ViewModelCoroutineScopeProvider get() {
    return newInstance();
  }

  public static ViewModelCoroutineScopeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelCoroutineScopeProvider newInstance() {
    return new ViewModelCoroutineScopeProvider();
  }

  /**
   * The single factory instance is built on first access to create. JVM class initialization makes
   * that lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ViewModelCoroutineScopeProvider_Factory INSTANCE = new ViewModelCoroutineScopeProvider_Factory();
  }
}
