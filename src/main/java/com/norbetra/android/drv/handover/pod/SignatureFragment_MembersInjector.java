/*
 * Sets three dependencies of a SignatureFragment. The EoSContainerDataHolder goes in through the
 * EoSChildFragment injector, then HandoverFeature.InputParams and a ViewModelFactory typed to
 * SignatureViewModel go in through the two static methods here. injectMembers resolves one value
 * from each provider per call and writes it into the matching field. Its shape matches the name
 * and identity document injectors and differs only in the fragment and view model types.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;
import com.norbetra.android.drv.handover.HandoverFeature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureFragment_MembersInjector implements MembersInjector<SignatureFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<HandoverFeature.InputParams> inputParamsProvider;

  private final Provider<ViewModelFactory<SignatureViewModel>> vmFactoryProvider;

  public SignatureFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<SignatureViewModel>> vmFactoryProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SignatureFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<HandoverFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<SignatureViewModel>> vmFactoryProvider) {
    return new SignatureFragment_MembersInjector(eoSContainerDataHolderProvider, inputParamsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(SignatureFragment instance) {
    // The shared holder goes first and the fragment's own fields after. The writes are
    // independent, so reordering them only changes the order in which the providers are resolved.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectInputParams(SignatureFragment instance, HandoverFeature.InputParams inputParams) {
    // This is a plain assignment, so inputParams must be visible from this package, and it is
    // overwritten if injection runs twice.
    instance.inputParams = inputParams;
  }

  public static void injectVmFactory(SignatureFragment instance,
      ViewModelFactory<SignatureViewModel> vmFactory) {
    // Stores a factory typed to SignatureViewModel, not the view model itself.
    instance.vmFactory = vmFactory;
  }
}
