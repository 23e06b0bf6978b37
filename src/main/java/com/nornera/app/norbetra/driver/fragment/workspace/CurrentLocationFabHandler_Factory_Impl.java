/*
 * Adapts CurrentLocationFabHandler_Factory to the CurrentLocationFabHandler.Factory interface, so
 * handlers can be requested by passing only the button and the fragment. The static create wraps a
 * new adapter in an InstanceFactory, giving a Provider that returns that same adapter on every
 * get.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.core.fragments.LogFragment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CurrentLocationFabHandler_Factory_Impl implements CurrentLocationFabHandler.Factory {
  private final CurrentLocationFabHandler_Factory delegateFactory;

  CurrentLocationFabHandler_Factory_Impl(CurrentLocationFabHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CurrentLocationFabHandler create(FloatingActionButton fab, LogFragment fragment) {
    // Forwards straight to the delegate and keeps no state between calls.
    return delegateFactory.get(fab, fragment);
  }

  public static Provider<CurrentLocationFabHandler.Factory> create(
      CurrentLocationFabHandler_Factory delegateFactory) {
    return InstanceFactory.create(new CurrentLocationFabHandler_Factory_Impl(delegateFactory));
  }
}
