/*
 * Supplies a ShadowController through ContainerModule.INSTANCE.provideShadowController. It takes
 * the same pair of inputs as the height listener factory: a bottom sheet wrapper and a navigator.
 * get() reads both providers on every call and passes the values through the static method, which
 * also serves callers that already hold both values.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.infra.base.navigation.ShadowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerModule_ProvideShadowControllerFactory implements Factory<ShadowController> {
  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  private final Provider<Navigator> navigatorProvider;

  public ContainerModule_ProvideShadowControllerFactory(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<Navigator> navigatorProvider) {
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ShadowController get() {
    // The wrapper is read before the navigator; if reading the wrapper throws, the navigator
    // provider is never called.
    return provideShadowController(bottomSheetWrapperProvider.get(), navigatorProvider.get());
  }

  public static ContainerModule_ProvideShadowControllerFactory create(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<Navigator> navigatorProvider) {
    return new ContainerModule_ProvideShadowControllerFactory(bottomSheetWrapperProvider, navigatorProvider);
  }

  public static ShadowController provideShadowController(BottomSheetWrapper bottomSheetWrapper,
      Navigator navigator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(ContainerModule.INSTANCE.provideShadowController(bottomSheetWrapper, navigator));
  }
}
