/*
 * Dagger factory for UserAgentInterceptor. Each get() builds a new interceptor from the
 * AppSettings the provider returns, so the User-Agent string is built again for each one.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<AppSettings> appSettingsProvider;

  public UserAgentInterceptor_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(appSettingsProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<AppSettings> appSettingsProvider) {
    return new UserAgentInterceptor_Factory(appSettingsProvider);
  }

  public static UserAgentInterceptor newInstance(AppSettings appSettings) {
    return new UserAgentInterceptor(appSettings);
  }
}
