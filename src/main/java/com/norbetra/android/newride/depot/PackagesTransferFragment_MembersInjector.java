/*
 * Injects the two fields of a PackagesTransferFragment: the factory for its view model and a
 * Navigator. create stores both providers, and injectMembers resolves each and passes it to a
 * static setter that assigns the field, view-model factory first, navigator second.
 */
package com.norbetra.android.newride.depot;

import com.norbetra.android.core.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagesTransferFragment_MembersInjector implements MembersInjector<PackagesTransferFragment> {
  private final Provider<PackagesTransferViewModel.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public PackagesTransferFragment_MembersInjector(
      Provider<PackagesTransferViewModel.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PackagesTransferFragment> create(
      Provider<PackagesTransferViewModel.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new PackagesTransferFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PackagesTransferFragment instance) {
    // Both fields stay unset until this runs, and each call resolves the providers again rather
    // than reusing earlier results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(PackagesTransferFragment instance,
      PackagesTransferViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, which requires it to be non-private and visible from this package.
   */
  public static void injectNavigator(PackagesTransferFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
