/*
 * Creates StartScheduledAuctionsFeatureUseCase objects for Dagger. Each one receives a
 * BaseDrvComponent and a MainNavigator, taken from their providers at get() time.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartScheduledAuctionsFeatureUseCase_Factory implements Factory<StartScheduledAuctionsFeatureUseCase> {
  /**
   * Provides a whole Dagger component rather than single dependencies, so the use case receives
   * the object graph itself. This provider is resolved only inside get(), not when the factory is
   * built.
   */
  private final Provider<BaseDrvComponent> componentProvider;

  private final Provider<MainNavigator> navigatorProvider;

  public StartScheduledAuctionsFeatureUseCase_Factory(Provider<BaseDrvComponent> componentProvider,
      Provider<MainNavigator> navigatorProvider) {
    this.componentProvider = componentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public StartScheduledAuctionsFeatureUseCase get() {
    return newInstance(componentProvider.get(), navigatorProvider.get());
  }

  public static StartScheduledAuctionsFeatureUseCase_Factory create(
      Provider<BaseDrvComponent> componentProvider, Provider<MainNavigator> navigatorProvider) {
    return new StartScheduledAuctionsFeatureUseCase_Factory(componentProvider, navigatorProvider);
  }

  public static StartScheduledAuctionsFeatureUseCase newInstance(BaseDrvComponent component,
      MainNavigator navigator) {
    return new StartScheduledAuctionsFeatureUseCase(component, navigator);
  }
}
