/*
 * Assisted factory for TargetConfirmationViewModel. Four dependencies come from providers, while
 * initialModel and lowestDetour are given by the caller when the view model is made. get combines
 * both groups and passes them to newInstance, which fixes the constructor's argument order. It
 * does not implement Dagger's Factory because get takes arguments;
 * TargetConfirmationViewModel_Factory_Impl exposes it as TargetConfirmationViewModel.Factory.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import com.nornera.app.norbetra.driver.fragment.workspace.AddressTargetPickerOpener;
import com.norbetra.android.core.navigation.Navigator;

import java.time.Duration;

import javax.inject.Provider;

public final class TargetConfirmationViewModel_Factory {
  private final Provider<AddressTargetPickerOpener> openerProvider;

  private final Provider<DesiredDestinationRepository> respositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TargetRangeFragment.Holder> holderProvider;

  public TargetConfirmationViewModel_Factory(Provider<AddressTargetPickerOpener> openerProvider,
      Provider<DesiredDestinationRepository> respositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<TargetRangeFragment.Holder> holderProvider) {
    this.openerProvider = openerProvider;
    this.respositoryProvider = respositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.holderProvider = holderProvider;
  }

  public TargetConfirmationViewModel get(TargetConfirmationViewModel.UiModel initialModel,
      Duration lowestDetour) {
    // Every call reads all four providers again. holderProvider yields the same
    // TargetRangeFragment.Holder type that TargetRangeFragment_MembersInjector injects, and
    // whether both get one shared holder depends on that binding's scope.
    return newInstance(openerProvider.get(), respositoryProvider.get(), navigatorProvider.get(), holderProvider.get(), initialModel, lowestDetour);
  }

  public static TargetConfirmationViewModel_Factory create(
      Provider<AddressTargetPickerOpener> openerProvider,
      Provider<DesiredDestinationRepository> respositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<TargetRangeFragment.Holder> holderProvider) {
    return new TargetConfirmationViewModel_Factory(openerProvider, respositoryProvider, navigatorProvider, holderProvider);
  }

  public static TargetConfirmationViewModel newInstance(AddressTargetPickerOpener opener,
      DesiredDestinationRepository respository, Navigator navigator,
      TargetRangeFragment.Holder holder, TargetConfirmationViewModel.UiModel initialModel,
      Duration lowestDetour) {
    return new TargetConfirmationViewModel(opener, respository, navigator, holder, initialModel, lowestDetour);
  }
}
