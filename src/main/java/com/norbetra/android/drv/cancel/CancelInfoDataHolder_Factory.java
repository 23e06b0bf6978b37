/*
 * Creates CancelInfoDataHolder objects from the ride controller API and the cancel feature's input
 * parameters, resolving both on each get and handing them to newInstance. DaggerCancelComponent
 * wraps this factory in DoubleCheck, so within one component both cancel view models receive the
 * same holder.
 */
package com.norbetra.android.drv.cancel;

import com.norbetra.android.drv_open_api.apis.RideControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelInfoDataHolder_Factory implements Factory<CancelInfoDataHolder> {
  private final Provider<RideControllerApi> apiProvider;

  private final Provider<CancelFeature.InputParams> inputParamsProvider;

  public CancelInfoDataHolder_Factory(Provider<RideControllerApi> apiProvider,
      Provider<CancelFeature.InputParams> inputParamsProvider) {
    this.apiProvider = apiProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public CancelInfoDataHolder get() {
    // Nothing is cached here; without that DoubleCheck wrapper every get would build a separate
    // holder.
    return newInstance(apiProvider.get(), inputParamsProvider.get());
  }

  public static CancelInfoDataHolder_Factory create(Provider<RideControllerApi> apiProvider,
      Provider<CancelFeature.InputParams> inputParamsProvider) {
    return new CancelInfoDataHolder_Factory(apiProvider, inputParamsProvider);
  }

  public static CancelInfoDataHolder newInstance(RideControllerApi api,
      CancelFeature.InputParams inputParams) {
    return new CancelInfoDataHolder(api, inputParams);
  }
}
