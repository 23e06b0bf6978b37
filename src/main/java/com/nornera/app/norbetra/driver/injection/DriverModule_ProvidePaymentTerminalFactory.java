/*
 * Supplies a PaymentTerminal from DriverModule.INSTANCE using a BaseDrvComponent and a TomConfig
 * source. The BaseDrvComponent is resolved when get() runs, but the TomConfig provider itself is
 * handed to the module, so the module decides when and how often the config is read.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.android.drv.features.tom.TomConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvidePaymentTerminalFactory implements Factory<PaymentTerminal> {
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<TomConfig> tomConfigProvider;

  public DriverModule_ProvidePaymentTerminalFactory(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<TomConfig> tomConfigProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.tomConfigProvider = tomConfigProvider;
  }

  @Override
  public PaymentTerminal get() {
    // Only baseDrvComponentProvider is resolved here; tomConfigProvider is passed on unresolved,
    // so no TomConfig is obtained at this point and the module may call get() on it later, once or
    // repeatedly.
    return providePaymentTerminal(baseDrvComponentProvider.get(), tomConfigProvider);
  }

  public static DriverModule_ProvidePaymentTerminalFactory create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<TomConfig> tomConfigProvider) {
    return new DriverModule_ProvidePaymentTerminalFactory(baseDrvComponentProvider, tomConfigProvider);
  }

  public static PaymentTerminal providePaymentTerminal(BaseDrvComponent baseDrvComponent,
      Provider<TomConfig> tomConfig) {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.providePaymentTerminal(baseDrvComponent, tomConfig));
  }
}
