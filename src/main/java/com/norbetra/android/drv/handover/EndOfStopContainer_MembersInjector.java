/*
 * Fills the four dependency fields of an EndOfStopContainer from Dagger providers. The constructor
 * or create stores one provider per dependency. injectMembers then takes a value from each
 * provider and passes it to a static inject method, which writes the matching field directly.
 * Because those static methods are public, they can also be called on their own to set a single
 * field without running injectMembers.
 */
package com.norbetra.android.drv.handover;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.handover.common.GeneralPackageInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndOfStopContainer_MembersInjector implements MembersInjector<EndOfStopContainer> {
  private final Provider<EndOfStopNavigator> navigatorProvider;

  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<ViewModelFactory<GeneralPackageInfoViewModel>> vmFactoryProvider;

  public EndOfStopContainer_MembersInjector(
      Provider<EndOfStopNavigator> navigatorProvider,
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<ViewModelFactory<GeneralPackageInfoViewModel>> vmFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<EndOfStopContainer> create(
      Provider<EndOfStopNavigator> navigatorProvider,
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<ViewModelFactory<GeneralPackageInfoViewModel>> vmFactoryProvider) {
    return new EndOfStopContainer_MembersInjector(navigatorProvider, eoSContainerDataHolderProvider, progressCounterProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(EndOfStopContainer instance) {
    // Each provider is asked once per call, in this order: navigator, data holder, progress
    // counter, view model factory. If one get throws, the fields set before it stay set and the
    // later fields keep their previous values.
    injectNavigator(instance, navigatorProvider.get());
    injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null from the provider is stored as it is. The field
   * must be reachable from this package for the assignment to compile.
   */
  public static void injectNavigator(EndOfStopContainer instance, EndOfStopNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEoSContainerDataHolder(EndOfStopContainer instance,
      EoSContainerDataHolder eoSContainerDataHolder) {
    instance.eoSContainerDataHolder = eoSContainerDataHolder;
  }

  public static void injectProgressCounter(EndOfStopContainer instance,
      ProgressCounter progressCounter) {
    instance.progressCounter = progressCounter;
  }

  public static void injectVmFactory(EndOfStopContainer instance,
      ViewModelFactory<GeneralPackageInfoViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
