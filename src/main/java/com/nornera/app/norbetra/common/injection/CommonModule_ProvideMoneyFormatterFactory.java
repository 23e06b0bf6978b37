/*
 * Supplies the money formatter from CommonModule.provideMoneyFormatter, throwing if it is null.
 * The factory needs no inputs, so create returns one instance kept in InstanceHolder; the
 * component calls the static provideMoneyFormatter directly on each request.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMoneyFormatterFactory implements Factory<MoneyFormatter> {
  @Override
  public MoneyFormatter get() {
    return provideMoneyFormatter();
  }

  public static CommonModule_ProvideMoneyFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyFormatter provideMoneyFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideMoneyFormatter());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideMoneyFormatterFactory INSTANCE = new CommonModule_ProvideMoneyFormatterFactory();
  }
}
