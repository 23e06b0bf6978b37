/*
 * Fills the injected fields of an OnlineFragment that already exists. injectMembers asks each of
 * the three providers for a value and assigns it straight to the fragment's bottomSheetWrapper,
 * navigator and vmFactory fields, in that order. The static inject methods each perform one
 * assignment, so other code can set a single field without building the injector. Because the
 * assignments are direct field writes from this class, those fields cannot be private.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineFragment_MembersInjector implements MembersInjector<OnlineFragment> {
  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelFactory<OnlineViewModel>> vmFactoryProvider;

  public OnlineFragment_MembersInjector(Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory<OnlineViewModel>> vmFactoryProvider) {
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<OnlineFragment> create(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelFactory<OnlineViewModel>> vmFactoryProvider) {
    return new OnlineFragment_MembersInjector(bottomSheetWrapperProvider, navigatorProvider, vmFactoryProvider);
  }

  /**
   * Takes the fragment as given and creates nothing. It should run before the fragment reads any
   * of the three fields, which keep their earlier values until then.
   */
  @Override
  public void injectMembers(OnlineFragment instance) {
    injectBottomSheetWrapper(instance, bottomSheetWrapperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectBottomSheetWrapper(OnlineFragment instance,
      BottomSheetWrapper bottomSheetWrapper) {
    instance.bottomSheetWrapper = bottomSheetWrapper;
  }

  public static void injectNavigator(OnlineFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectVmFactory(OnlineFragment instance,
      ViewModelFactory<OnlineViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
