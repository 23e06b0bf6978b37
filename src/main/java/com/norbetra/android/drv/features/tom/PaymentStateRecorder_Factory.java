/*
 * Creates a PaymentStateRecorder around a PaymentTransactionStorage taken from the held provider.
 * Every get builds a new recorder. In DaggerTomComponent both this factory and the storage
 * provider are wrapped in DoubleCheck, so there is one recorder per component, and it holds the
 * same storage.
 */
package com.norbetra.android.drv.features.tom;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class PaymentStateRecorder_Factory implements Factory<PaymentStateRecorder> {
  private final Provider<PaymentTransactionStorage> dataStoreProvider;

  public PaymentStateRecorder_Factory(Provider<PaymentTransactionStorage> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PaymentStateRecorder get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PaymentStateRecorder_Factory create(
      Provider<PaymentTransactionStorage> dataStoreProvider) {
    return new PaymentStateRecorder_Factory(dataStoreProvider);
  }

  public static PaymentStateRecorder newInstance(PaymentTransactionStorage dataStore) {
    return new PaymentStateRecorder(dataStore);
  }
}
