/*
 * Dagger provider for ToastService. Every get call pulls a Context from the provider and builds a
 * new service, so each instance creates its own main-thread Handler.
 */
package com.norbetra.android.infra.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ToastService_Factory implements Factory<ToastService> {
  private final Provider<Context> contextProvider;

  public ToastService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastService get() {
    return newInstance(contextProvider.get());
  }

  public static ToastService_Factory create(Provider<Context> contextProvider) {
    return new ToastService_Factory(contextProvider);
  }

  public static ToastService newInstance(Context context) {
    return new ToastService(context);
  }
}
