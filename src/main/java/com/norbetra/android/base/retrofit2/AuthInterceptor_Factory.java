/*
 * Dagger factory for AuthInterceptor. Each get() reads a BaseApplication from the provider and
 * builds a new interceptor. create wraps a provider, and newInstance builds the interceptor
 * straight from an application it is given.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.di.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<BaseApplication> applicationProvider;

  public AuthInterceptor_Factory(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(applicationProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<BaseApplication> applicationProvider) {
    return new AuthInterceptor_Factory(applicationProvider);
  }

  public static AuthInterceptor newInstance(BaseApplication application) {
    return new AuthInterceptor(application);
  }
}
