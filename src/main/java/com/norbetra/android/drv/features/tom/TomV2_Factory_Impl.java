/*
 * Adapts TomV2_Factory to the TomV2.Factory interface by forwarding the three arguments of create
 * unchanged.
 */
package com.norbetra.android.drv.features.tom;

import cn.nexgo.smartconnect.ISmartconnectService;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class TomV2_Factory_Impl implements TomV2.Factory {
  private final TomV2_Factory delegateFactory;

  TomV2_Factory_Impl(TomV2_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TomV2 create(ISmartconnectService iSmartconnectService, boolean isLively,
      String baseUrl) {
    return delegateFactory.get(iSmartconnectService, isLively, baseUrl);
  }

  public static Provider<TomV2.Factory> create(TomV2_Factory delegateFactory) {
    // InstanceFactory returns this one adapter from every get, so all holders of the provider
    // share the same delegate.
    return InstanceFactory.create(new TomV2_Factory_Impl(delegateFactory));
  }
}
