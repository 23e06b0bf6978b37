/*
 * Supplies FeedbackOpener objects built from three dependencies: a BaseDrvComponent, an
 * OpenApiFactory and a MainNavigator. The constructor only keeps the providers. get calls each
 * provider afresh and passes the three results to newInstance, which constructs a new opener every
 * time.
 */
package com.nornera.app.norbetra.driver.profile;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackOpener_Factory implements Factory<FeedbackOpener> {
  private final Provider<BaseDrvComponent> baseComponentProvider;

  private final Provider<OpenApiFactory> openApiFactoryProvider;

  private final Provider<MainNavigator> navigatorProvider;

  public FeedbackOpener_Factory(Provider<BaseDrvComponent> baseComponentProvider,
      Provider<OpenApiFactory> openApiFactoryProvider, Provider<MainNavigator> navigatorProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.openApiFactoryProvider = openApiFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FeedbackOpener get() {
    // Java evaluates the arguments left to right, so the component is obtained before the API
    // factory and the navigator. If any provider throws, no opener is built.
    return newInstance(baseComponentProvider.get(), openApiFactoryProvider.get(), navigatorProvider.get());
  }

  public static FeedbackOpener_Factory create(Provider<BaseDrvComponent> baseComponentProvider,
      Provider<OpenApiFactory> openApiFactoryProvider, Provider<MainNavigator> navigatorProvider) {
    return new FeedbackOpener_Factory(baseComponentProvider, openApiFactoryProvider, navigatorProvider);
  }

  public static FeedbackOpener newInstance(BaseDrvComponent baseComponent,
      OpenApiFactory openApiFactory, MainNavigator navigator) {
    return new FeedbackOpener(baseComponent, openApiFactory, navigator);
  }
}
