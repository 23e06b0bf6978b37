/*
 * Supplies a Navigator from provideNavigator on the NewRideProvidesModule singleton and throws if
 * that method returns null. Since there are no inputs, create hands back one shared factory.
 */
package com.norbetra.android.newride.di;

import com.norbetra.android.core.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRideProvidesModule_ProvideNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  public static NewRideProvidesModule_ProvideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator provideNavigator() {
    return Preconditions.checkNotNullFromProvides(NewRideProvidesModule.INSTANCE.provideNavigator());
  }

  /**
   * The JVM initializes this holder class on first access, so the shared factory is built only
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final NewRideProvidesModule_ProvideNavigatorFactory INSTANCE = new NewRideProvidesModule_ProvideNavigatorFactory();
  }
}
