/*
 * Implements RetrofitFactory.Factory by forwarding create(okClient, url) to a
 * RetrofitFactory_Factory, which adds the ObjectMapper.
 */
package com.norbetra.android.core.server;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitFactory_Factory_Impl implements RetrofitFactory.Factory {
  private final RetrofitFactory_Factory delegateFactory;

  RetrofitFactory_Factory_Impl(RetrofitFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RetrofitFactory create(OkHttpClient okClient, String url) {
    return delegateFactory.get(okClient, url);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so the returned provider hands out that same Impl
   * every time.
   */
  public static Provider<RetrofitFactory.Factory> create(RetrofitFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RetrofitFactory_Factory_Impl(delegateFactory));
  }
}
