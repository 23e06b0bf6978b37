/*
 * Supplies Dagger with a new DateTimeFormatter on each get call. It reads the Context from the
 * injected provider at that moment, not when the factory is built.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static DateTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new DateTimeFormatter_Factory(contextProvider);
  }

  /**
   * This static path builds the instance straight from a given Context without the provider. The
   * get method delegates here.
   */
  public static DateTimeFormatter newInstance(Context context) {
    return new DateTimeFormatter(context);
  }
}
