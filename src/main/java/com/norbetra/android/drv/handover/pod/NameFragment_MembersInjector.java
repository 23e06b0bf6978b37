/*
 * Sets three dependencies of a NameFragment. The EoSContainerDataHolder goes in through the
 * EoSChildFragment injector, then HandoverFeature.InputParams and a ViewModelFactory typed to
 * NameViewModel go in through injectInputParams and injectVmFactory. injectMembers resolves one
 * value from each provider per call and assigns them straight into fields. The static methods let
 * a caller set one field on its own with a value it already holds.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;
import com.norbetra.android.drv.handover.HandoverFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<HandoverFeature.InputParams> inputParamsProvider;

  private final Provider<ViewModelFactory<NameViewModel>> vmFactoryProvider;

  public NameFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<NameViewModel>> vmFactoryProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<NameFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<NameViewModel>> vmFactoryProvider) {
    return new NameFragment_MembersInjector(eoSContainerDataHolderProvider, inputParamsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    // The holder is set first, then the input params, then the factory. The assignments do not
    // depend on each other, so the order only fixes which provider is asked first.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectInputParams(NameFragment instance, HandoverFeature.InputParams inputParams) {
    // This is a direct write to inputParams, so the field must be visible from this package, and
    // repeated injection replaces it.
    instance.inputParams = inputParams;
  }

  public static void injectVmFactory(NameFragment instance,
      ViewModelFactory<NameViewModel> vmFactory) {
    // The fragment keeps a factory typed to NameViewModel, not a NameViewModel.
    instance.vmFactory = vmFactory;
  }
}
