/*
 * Injects the two fields of a WorkspaceInformationFragment. The view model factory is resolved
 * with get during injection, while the TomConfig provider itself is stored, so the fragment
 * obtains the config only when it calls get.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.features.tom.TomConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkspaceInformationFragment_MembersInjector implements MembersInjector<WorkspaceInformationFragment> {
  private final Provider<ViewModelFactory<WorkspaceInformationViewModel>> vmFactoryProvider;

  private final Provider<TomConfig> tomConfigProvider;

  public WorkspaceInformationFragment_MembersInjector(
      Provider<ViewModelFactory<WorkspaceInformationViewModel>> vmFactoryProvider,
      Provider<TomConfig> tomConfigProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.tomConfigProvider = tomConfigProvider;
  }

  public static MembersInjector<WorkspaceInformationFragment> create(
      Provider<ViewModelFactory<WorkspaceInformationViewModel>> vmFactoryProvider,
      Provider<TomConfig> tomConfigProvider) {
    return new WorkspaceInformationFragment_MembersInjector(vmFactoryProvider, tomConfigProvider);
  }

  @Override
  public void injectMembers(WorkspaceInformationFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    // Passes the provider unresolved, so no TomConfig is obtained here and each later get on the
    // fragment's field goes back to the binding.
    injectTomConfig(instance, tomConfigProvider);
  }

  public static void injectVmFactory(WorkspaceInformationFragment instance,
      ViewModelFactory<WorkspaceInformationViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The fragment's tomConfig field has type Provider<TomConfig>, not TomConfig.
   */
  public static void injectTomConfig(WorkspaceInformationFragment instance,
      Provider<TomConfig> tomConfig) {
    instance.tomConfig = tomConfig;
  }
}
