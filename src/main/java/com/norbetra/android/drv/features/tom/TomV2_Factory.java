/*
 * Holds the providers for the injected parts of TomV2 (recorder, storage and Jackson mapper) and
 * joins them with three values supplied per call to construct it. It implements no provider
 * interface, because construction needs the service, the boolean flag and the string from the
 * caller. TomV2_Factory_Impl forwards TomV2.Factory.create to this class.
 */
package com.norbetra.android.drv.features.tom;

import cn.nexgo.smartconnect.ISmartconnectService;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class TomV2_Factory {
  private final Provider<PaymentStateRecorder> loggerProvider;

  private final Provider<PaymentTransactionStorage> storageProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public TomV2_Factory(Provider<PaymentStateRecorder> loggerProvider,
      Provider<PaymentTransactionStorage> storageProvider, Provider<ObjectMapper> jacksonProvider) {
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.jacksonProvider = jacksonProvider;
  }

  // The three caller values are passed on by position, followed by one value from each provider
  // read at call time. Each call therefore yields a new TomV2, while the recorder and storage are
  // shared if their providers cache.
  public TomV2 get(ISmartconnectService iSmartconnectService, boolean lively, String configUrl) {
    return newInstance(iSmartconnectService, lively, configUrl, loggerProvider.get(), storageProvider.get(), jacksonProvider.get());
  }

  public static TomV2_Factory create(Provider<PaymentStateRecorder> loggerProvider,
      Provider<PaymentTransactionStorage> storageProvider, Provider<ObjectMapper> jacksonProvider) {
    return new TomV2_Factory(loggerProvider, storageProvider, jacksonProvider);
  }

  public static TomV2 newInstance(ISmartconnectService iSmartconnectService, boolean lively,
      String apiKey, PaymentStateRecorder logger, PaymentTransactionStorage storage,
      ObjectMapper jackson) {
    return new TomV2(iSmartconnectService, lively, apiKey, logger, storage, jackson);
  }
}
