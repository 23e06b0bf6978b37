/*
 * Dagger factory for the app's OkHttpClient: get() resolves a Context, a UserAgentInterceptor, an
 * AuthInterceptor and the AppSettings from their providers. It passes all four to
 * BaseProvidesModule.providesNorbetraOkHttpClient. AppSettings carries the HttpLoggerConfig and an
 * optional Chucker interceptor, which is null when the app runs without the HTTP inspector. The
 * module therefore receives whichever of these the application supplied. This class caches
 * nothing, so each get() call goes through the module again.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import com.norbetra.android.base.retrofit2.AuthInterceptor;
import com.norbetra.android.base.retrofit2.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right: the Context first, then the user-agent and auth
    // interceptors, and the settings last.
    return providesNorbetraOkHttpClient(contextProvider.get(), userAgentInterceptorProvider.get(), authInterceptorProvider.get(), appSettingsProvider.get());
  }

  public static BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider, Provider<AppSettings> appSettingsProvider) {
    return new BaseProvidesModule_ProvidesNorbetraOkHttpClientFactory(contextProvider, userAgentInterceptorProvider, authInterceptorProvider, appSettingsProvider);
  }

  public static OkHttpClient providesNorbetraOkHttpClient(Context context,
      UserAgentInterceptor userAgentInterceptor, AuthInterceptor authInterceptor,
      AppSettings appSettings) {
    // checkNotNullFromProvides throws if the module returns null, so no injection site gets a null
    // client.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.providesNorbetraOkHttpClient(context, userAgentInterceptor, authInterceptor, appSettings));
  }
}
