/*
 * Adapts GetPaymentStatusUseCase_Factory to the GetPaymentStatusUseCase.Factory interface by
 * forwarding the ride info and coroutine scope to the delegate's get(). The static create wraps
 * one adapter in an InstanceFactory, so the returned provider hands back that same adapter on each
 * get().
 */
package com.norbetra.android.drv.end_of_ride.data;

import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetPaymentStatusUseCase_Factory_Impl implements GetPaymentStatusUseCase.Factory {
  private final GetPaymentStatusUseCase_Factory delegateFactory;

  GetPaymentStatusUseCase_Factory_Impl(GetPaymentStatusUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GetPaymentStatusUseCase create(FinishingEndOfRideInfo endOfRideInfo, CoroutineScope scope) {
    return delegateFactory.get(endOfRideInfo, scope);
  }

  public static Provider<GetPaymentStatusUseCase.Factory> create(
      GetPaymentStatusUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new GetPaymentStatusUseCase_Factory_Impl(delegateFactory));
  }
}
