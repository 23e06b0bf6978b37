/*
 * Dagger factory for SignUpInterceptor. Each get() takes an AppToken from the provider and builds
 * a new interceptor around it. newInstance does the same with an AppToken that is passed in.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.server.AppToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInterceptor_Factory implements Factory<SignUpInterceptor> {
  private final Provider<AppToken> appTokenProvider;

  public SignUpInterceptor_Factory(Provider<AppToken> appTokenProvider) {
    this.appTokenProvider = appTokenProvider;
  }

  @Override
  public SignUpInterceptor get() {
    return newInstance(appTokenProvider.get());
  }

  public static SignUpInterceptor_Factory create(Provider<AppToken> appTokenProvider) {
    return new SignUpInterceptor_Factory(appTokenProvider);
  }

  public static SignUpInterceptor newInstance(AppToken appToken) {
    return new SignUpInterceptor(appToken);
  }
}
