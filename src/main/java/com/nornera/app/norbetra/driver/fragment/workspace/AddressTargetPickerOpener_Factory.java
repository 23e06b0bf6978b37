/*
 * Produces AddressTargetPickerOpener instances for Dagger by combining an OpenApiFactory, a
 * BaseDrvComponent and a MainNavigator. A caller obtains the factory through create with three
 * providers. Each get resolves them in that order and forwards them to newInstance, which invokes
 * the constructor, so a new opener is returned per get.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressTargetPickerOpener_Factory implements Factory<AddressTargetPickerOpener> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  /**
   * Provides the BaseDrvComponent itself as a dependency, so the opener receives a component
   * object rather than individual bindings taken from it.
   */
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public AddressTargetPickerOpener_Factory(Provider<OpenApiFactory> openApiFactoryProvider,
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public AddressTargetPickerOpener get() {
    // If any provider throws, the providers after it are not asked and no opener is built.
    return newInstance(openApiFactoryProvider.get(), baseDrvComponentProvider.get(), mainNavigatorProvider.get());
  }

  public static AddressTargetPickerOpener_Factory create(
      Provider<OpenApiFactory> openApiFactoryProvider,
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new AddressTargetPickerOpener_Factory(openApiFactoryProvider, baseDrvComponentProvider, mainNavigatorProvider);
  }

  public static AddressTargetPickerOpener newInstance(OpenApiFactory openApiFactory,
      BaseDrvComponent baseDrvComponent, MainNavigator mainNavigator) {
    return new AddressTargetPickerOpener(openApiFactory, baseDrvComponent, mainNavigator);
  }
}
