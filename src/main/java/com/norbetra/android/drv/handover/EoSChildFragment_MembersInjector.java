/*
 * Sets the single EoSContainerDataHolder field of an EoSChildFragment from a provider.
 */
package com.norbetra.android.drv.handover;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EoSChildFragment_MembersInjector implements MembersInjector<EoSChildFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  public EoSChildFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
  }

  public static MembersInjector<EoSChildFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider) {
    return new EoSChildFragment_MembersInjector(eoSContainerDataHolderProvider);
  }

  @Override
  public void injectMembers(EoSChildFragment instance) {
    injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
  }

  /**
   * This method is public and static so that injectors of EoSChildFragment subtypes, such as the
   * collect-on-delivery fragments, can reuse it to fill the inherited field instead of writing it
   * themselves. injectMembers only fetches from the provider and calls this method.
   */
  public static void injectEoSContainerDataHolder(EoSChildFragment instance,
      EoSContainerDataHolder eoSContainerDataHolder) {
    instance.eoSContainerDataHolder = eoSContainerDataHolder;
  }
}
