/*
 * Supplies MoneyFormatter instances by calling provideMoneyFormatter on the module's shared
 * INSTANCE, and throws a NullPointerException if that method returns null.
 */
package com.norbetra.android.basedrv.di;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDrvProvidesModule_ProvideMoneyFormatterFactory implements Factory<MoneyFormatter> {
  @Override
  public MoneyFormatter get() {
    // Asks the module again on every call and caches nothing itself; DaggerBaseDrvComponent wraps
    // this factory in DoubleCheck to get one instance per component.
    return provideMoneyFormatter();
  }

  public static BaseDrvProvidesModule_ProvideMoneyFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyFormatter provideMoneyFormatter() {
    return Preconditions.checkNotNullFromProvides(BaseDrvProvidesModule.INSTANCE.provideMoneyFormatter());
  }

  // The holder idiom makes the JVM build INSTANCE on the first create() call, using the thread
  // safety of class initialization.
  private static final class InstanceHolder {
    private static final BaseDrvProvidesModule_ProvideMoneyFormatterFactory INSTANCE = new BaseDrvProvidesModule_ProvideMoneyFormatterFactory();
  }
}
