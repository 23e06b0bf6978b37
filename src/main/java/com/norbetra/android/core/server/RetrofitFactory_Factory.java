/*
 * Builds RetrofitFactory objects for assisted injection. The Jackson ObjectMapper comes from a
 * provider, while the caller supplies the OkHttp client and base url on each get call.
 */
package com.norbetra.android.core.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitFactory_Factory {
  private final Provider<ObjectMapper> jacksonProvider;

  public RetrofitFactory_Factory(Provider<ObjectMapper> jacksonProvider) {
    this.jacksonProvider = jacksonProvider;
  }

  /**
   * Client and url pass through unchanged; only the mapper is resolved here.
   */
  public RetrofitFactory get(OkHttpClient okClient, String url) {
    return newInstance(okClient, url, jacksonProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<ObjectMapper> jacksonProvider) {
    return new RetrofitFactory_Factory(jacksonProvider);
  }

  public static RetrofitFactory newInstance(OkHttpClient okClient, String url,
      ObjectMapper objectMapper) {
    return new RetrofitFactory(okClient, url, objectMapper);
  }
}
