/*
 * Supplies AppVisibilityUseCase objects, a new one per get, through a single stateless factory
 * that create returns from the lazily loaded holder class.
 */
package com.norbetra.android.core.activity;

import dagger.internal.Factory;

public final class AppVisibilityUseCase_Factory implements Factory<AppVisibilityUseCase> {
  @Override
  public AppVisibilityUseCase get() {
    return newInstance();
  }

  public static AppVisibilityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVisibilityUseCase newInstance() {
    return new AppVisibilityUseCase();
  }

  private static final class InstanceHolder {
    private static final AppVisibilityUseCase_Factory INSTANCE = new AppVisibilityUseCase_Factory();
  }
}
