/*
 * Creates ReactivationV1 objects for Dagger from a ToastService provider and a MainNavigator
 * provider. get reads both providers, toast service first, and passes the results to newInstance,
 * which calls the two-argument constructor. create only wraps the providers in a new factory.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help;

import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.infra.core.utils.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactivationV1_Factory implements Factory<ReactivationV1> {
  private final Provider<ToastService> toastServiceProvider;

  private final Provider<MainNavigator> navigatorProvider;

  public ReactivationV1_Factory(Provider<ToastService> toastServiceProvider,
      Provider<MainNavigator> navigatorProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ReactivationV1 get() {
    // Every call yields a fresh ReactivationV1, because nothing is cached at this level.
    return newInstance(toastServiceProvider.get(), navigatorProvider.get());
  }

  public static ReactivationV1_Factory create(Provider<ToastService> toastServiceProvider,
      Provider<MainNavigator> navigatorProvider) {
    return new ReactivationV1_Factory(toastServiceProvider, navigatorProvider);
  }

  public static ReactivationV1 newInstance(ToastService toastService, MainNavigator navigator) {
    return new ReactivationV1(toastService, navigator);
  }
}
