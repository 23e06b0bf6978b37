/*
 * Makes TargetEditViewModel instances for Dagger. Each get obtains a DesiredDestinationRepository
 * and a Navigator from their providers and passes them to newInstance, which calls the
 * constructor. The repository type is the same one TargetConfirmationViewModel_Factory receives,
 * so both view models reach destination data through one repository class.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import com.norbetra.android.core.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TargetEditViewModel_Factory implements Factory<TargetEditViewModel> {
  private final Provider<DesiredDestinationRepository> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public TargetEditViewModel_Factory(Provider<DesiredDestinationRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TargetEditViewModel get() {
    // No arguments come from the caller, which is why this class can implement Dagger's Factory
    // directly instead of needing an assisted adapter.
    return newInstance(repositoryProvider.get(), navigatorProvider.get());
  }

  public static TargetEditViewModel_Factory create(
      Provider<DesiredDestinationRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new TargetEditViewModel_Factory(repositoryProvider, navigatorProvider);
  }

  public static TargetEditViewModel newInstance(DesiredDestinationRepository repository,
      Navigator navigator) {
    return new TargetEditViewModel(repository, navigator);
  }
}
