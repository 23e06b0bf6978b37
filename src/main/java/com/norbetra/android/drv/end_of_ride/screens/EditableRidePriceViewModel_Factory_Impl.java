/*
 * Adapts the view model factory to the EditableRidePriceViewModel.Factory interface that the
 * fragment receives. create forwards its info argument to the delegate, and the static create
 * wraps a new adapter in a Provider.
 */
package com.norbetra.android.drv.end_of_ride.screens;

import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditableRidePriceViewModel_Factory_Impl implements EditableRidePriceViewModel.Factory {
  private final EditableRidePriceViewModel_Factory delegateFactory;

  EditableRidePriceViewModel_Factory_Impl(EditableRidePriceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditableRidePriceViewModel create(PaymentRequiredEndOfRideInfo info) {
    return delegateFactory.get(info);
  }

  public static Provider<EditableRidePriceViewModel.Factory> create(EditableRidePriceViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get, so all injections share it.
    return InstanceFactory.create(new EditableRidePriceViewModel_Factory_Impl(delegateFactory));
  }
}
