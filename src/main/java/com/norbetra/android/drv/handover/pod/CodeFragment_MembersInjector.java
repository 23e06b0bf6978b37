/*
 * Sets the dependencies of a CodeFragment. The EoSContainerDataHolder goes in via the injector
 * belonging to EoSChildFragment, and a ViewModelFactory typed to CodeViewModel goes in via
 * injectVmFactory. injectMembers draws one value from each provider per call and assigns them to
 * fields, so the fragment can only use them after injection has run.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeFragment_MembersInjector implements MembersInjector<CodeFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<ViewModelFactory<CodeViewModel>> vmFactoryProvider;

  public CodeFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<ViewModelFactory<CodeViewModel>> vmFactoryProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<CodeFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<ViewModelFactory<CodeViewModel>> vmFactoryProvider) {
    return new CodeFragment_MembersInjector(eoSContainerDataHolderProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(CodeFragment instance) {
    // The holder goes through the shared EoSChildFragment_MembersInjector method rather than a
    // local one, as in the other handover fragments.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    // The field receives a factory typed to CodeViewModel, not a CodeViewModel itself.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(CodeFragment instance,
      ViewModelFactory<CodeViewModel> vmFactory) {
    // This is a plain assignment, so vmFactory must be reachable from this package, and a repeated
    // injection overwrites it.
    instance.vmFactory = vmFactory;
  }
}
