/*
 * Fills the injectable fields of an already built RideContainer: three view model factories, the
 * ride screen flow, a navigator, the stops-list opener, server time and the dialog screen flow.
 * injectMembers reads each of the eight providers in turn and writes the value through a matching
 * static inject method, which assigns the field directly. Building the object and filling its
 * fields are separate steps, so RideContainer must not rely on these fields until injectMembers
 * has run on it.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.base.AddressBoxViewModel;
import com.norbetra.android.newride.base.MapControlViewModel;
import com.norbetra.android.newride.navigation.DialogScreenFlow;
import com.norbetra.android.newride.navigation.RideScreenFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideContainer_MembersInjector implements MembersInjector<RideContainer> {
  private final Provider<ViewModelFactory<RideContainerViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<MapControlViewModel>> mapControlVmFactoryProvider;

  private final Provider<RideScreenFlow> rideScreenFlowProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<DialogScreenFlow> dialogsProvider;

  private final Provider<ViewModelFactory<AddressBoxViewModel>> addressBoxVmFactoryProvider;

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public RideContainer_MembersInjector(
      Provider<ViewModelFactory<RideContainerViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<MapControlViewModel>> mapControlVmFactoryProvider,
      Provider<RideScreenFlow> rideScreenFlowProvider, Provider<Navigator> navigatorProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider,
      Provider<ServerTime> serverTimeProvider, Provider<DialogScreenFlow> dialogsProvider,
      Provider<ViewModelFactory<AddressBoxViewModel>> addressBoxVmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.mapControlVmFactoryProvider = mapControlVmFactoryProvider;
    this.rideScreenFlowProvider = rideScreenFlowProvider;
    this.navigatorProvider = navigatorProvider;
    this.listOfStopsOpenerUseCaseProvider = listOfStopsOpenerUseCaseProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.dialogsProvider = dialogsProvider;
    this.addressBoxVmFactoryProvider = addressBoxVmFactoryProvider;
  }

  /**
   * Returns the interface type MembersInjector<RideContainer>, so callers depend on injectMembers
   * and not on this class.
   */
  public static MembersInjector<RideContainer> create(
      Provider<ViewModelFactory<RideContainerViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<MapControlViewModel>> mapControlVmFactoryProvider,
      Provider<RideScreenFlow> rideScreenFlowProvider, Provider<Navigator> navigatorProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider,
      Provider<ServerTime> serverTimeProvider, Provider<DialogScreenFlow> dialogsProvider,
      Provider<ViewModelFactory<AddressBoxViewModel>> addressBoxVmFactoryProvider) {
    return new RideContainer_MembersInjector(vmFactoryProvider, mapControlVmFactoryProvider, rideScreenFlowProvider, navigatorProvider, listOfStopsOpenerUseCaseProvider, serverTimeProvider, dialogsProvider, addressBoxVmFactoryProvider);
  }

  /**
   * Passing a null instance fails with a NullPointerException at the first field write, after the
   * first provider has already been read.
   */
  @Override
  public void injectMembers(RideContainer instance) {
    // Each provider is read just before its field is written, in the order listed. If a provider
    // throws partway through, the fields before it are already set and the rest keep their
    // previous values.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectMapControlVmFactory(instance, mapControlVmFactoryProvider.get());
    injectRideScreenFlow(instance, rideScreenFlowProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectListOfStopsOpenerUseCase(instance, listOfStopsOpenerUseCaseProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectDialogs(instance, dialogsProvider.get());
    injectAddressBoxVmFactory(instance, addressBoxVmFactoryProvider.get());
  }

  /**
   * Each static inject method can be called alone to set one field without any provider, which is
   * how injectMembers uses them.
   */
  public static void injectVmFactory(RideContainer instance,
      ViewModelFactory<RideContainerViewModel> vmFactory) {
    // Writes the field directly, so vmFactory must be visible to this package; with a private
    // field this line would not compile.
    instance.vmFactory = vmFactory;
  }

  public static void injectMapControlVmFactory(RideContainer instance,
      ViewModelFactory<MapControlViewModel> mapControlVmFactory) {
    instance.mapControlVmFactory = mapControlVmFactory;
  }

  public static void injectRideScreenFlow(RideContainer instance, RideScreenFlow rideScreenFlow) {
    instance.rideScreenFlow = rideScreenFlow;
  }

  public static void injectNavigator(RideContainer instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectListOfStopsOpenerUseCase(RideContainer instance,
      ListOfStopsOpenerUseCase listOfStopsOpenerUseCase) {
    instance.listOfStopsOpenerUseCase = listOfStopsOpenerUseCase;
  }

  public static void injectServerTime(RideContainer instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  /**
   * The dialogs field gets a DialogScreenFlow. RideContainerViewModel also takes this type through
   * its factory, and whether both get the same object depends on the provider that is bound.
   */
  public static void injectDialogs(RideContainer instance, DialogScreenFlow dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectAddressBoxVmFactory(RideContainer instance,
      ViewModelFactory<AddressBoxViewModel> addressBoxVmFactory) {
    instance.addressBoxVmFactory = addressBoxVmFactory;
  }
}
