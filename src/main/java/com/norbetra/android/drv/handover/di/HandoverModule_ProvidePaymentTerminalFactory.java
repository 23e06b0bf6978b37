/*
 * Supplies a PaymentTerminal by taking a BaseRideComponent and a TomConfigProvider from their
 * providers and passing both to providePaymentTerminal on HandoverModule.INSTANCE. Dagger reaches
 * this either through get() on a factory built by create(), or by calling the static
 * providePaymentTerminal directly. Both routes run the same null check.
 */
package com.norbetra.android.drv.handover.di;

import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.android.drv.features.tom.TomConfigProvider;
import com.norbetra.android.drv.ride_base.BaseRideComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoverModule_ProvidePaymentTerminalFactory implements Factory<PaymentTerminal> {
  private final Provider<BaseRideComponent> baseRideComponentProvider;

  private final Provider<TomConfigProvider> tomConfigProvider;

  public HandoverModule_ProvidePaymentTerminalFactory(
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<TomConfigProvider> tomConfigProvider) {
    this.baseRideComponentProvider = baseRideComponentProvider;
    this.tomConfigProvider = tomConfigProvider;
  }

  @Override
  public PaymentTerminal get() {
    // The factory stores no terminal, so every get() resolves both providers again and calls the
    // module method once more.
    return providePaymentTerminal(baseRideComponentProvider.get(), tomConfigProvider.get());
  }

  public static HandoverModule_ProvidePaymentTerminalFactory create(
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<TomConfigProvider> tomConfigProvider) {
    return new HandoverModule_ProvidePaymentTerminalFactory(baseRideComponentProvider, tomConfigProvider);
  }

  public static PaymentTerminal providePaymentTerminal(BaseRideComponent baseRideComponent,
      TomConfigProvider tomConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null terminal never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(HandoverModule.INSTANCE.providePaymentTerminal(baseRideComponent, tomConfigProvider));
  }
}
