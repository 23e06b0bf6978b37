/*
 * Supplies a BottomSheetHeightListener by handing a bottom sheet wrapper and a navigator to
 * ContainerModule.INSTANCE. Each get() reads both values from their providers. The static
 * provideBottomSheetHeightListener does the delegation, so code that already holds both values can
 * call it without building the factory.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.BottomSheetHeightListener;
import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerModule_ProvideBottomSheetHeightListenerFactory implements Factory<BottomSheetHeightListener> {
  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  private final Provider<Navigator> navigatorProvider;

  public ContainerModule_ProvideBottomSheetHeightListenerFactory(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<Navigator> navigatorProvider) {
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BottomSheetHeightListener get() {
    // Calls the module method once per get(), reading the wrapper before the navigator.
    return provideBottomSheetHeightListener(bottomSheetWrapperProvider.get(), navigatorProvider.get());
  }

  public static ContainerModule_ProvideBottomSheetHeightListenerFactory create(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<Navigator> navigatorProvider) {
    return new ContainerModule_ProvideBottomSheetHeightListenerFactory(bottomSheetWrapperProvider, navigatorProvider);
  }

  public static BottomSheetHeightListener provideBottomSheetHeightListener(
      BottomSheetWrapper bottomSheetWrapper, Navigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null listener.
    return Preconditions.checkNotNullFromProvides(ContainerModule.INSTANCE.provideBottomSheetHeightListener(bottomSheetWrapper, navigator));
  }
}
