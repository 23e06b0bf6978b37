/*
 * Sets three dependencies of an IdentityDocumentFragment. The EoSContainerDataHolder goes in
 * through the EoSChildFragment injector, then HandoverFeature.InputParams and a ViewModelFactory
 * typed to IdentityDocumentViewModel go in through the two static methods here. injectMembers
 * takes one value from each provider per call and writes them directly into fields. Unlike
 * CodeFragment, this fragment receives the input params alongside its view model factory.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;
import com.norbetra.android.drv.handover.HandoverFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityDocumentFragment_MembersInjector implements
    MembersInjector<IdentityDocumentFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<HandoverFeature.InputParams> inputParamsProvider;

  private final Provider<ViewModelFactory<IdentityDocumentViewModel>> vmFactoryProvider;

  public IdentityDocumentFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<IdentityDocumentViewModel>> vmFactoryProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<IdentityDocumentFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<IdentityDocumentViewModel>> vmFactoryProvider) {
    return new IdentityDocumentFragment_MembersInjector(eoSContainerDataHolderProvider, inputParamsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(IdentityDocumentFragment instance) {
    // The shared holder is written first, then the fragment's own fields. The three assignments
    // are independent, so the order only decides which provider is resolved first.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectInputParams(IdentityDocumentFragment instance,
      HandoverFeature.InputParams inputParams) {
    // This is a direct assignment into inputParams, so the field must be visible from this
    // package, and it is overwritten on repeated injection.
    instance.inputParams = inputParams;
  }

  public static void injectVmFactory(IdentityDocumentFragment instance,
      ViewModelFactory<IdentityDocumentViewModel> vmFactory) {
    // Stores a factory typed to IdentityDocumentViewModel rather than the view model itself.
    instance.vmFactory = vmFactory;
  }
}
