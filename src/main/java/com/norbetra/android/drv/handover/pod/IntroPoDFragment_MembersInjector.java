/*
 * Writes the dependencies of an IntroPoDFragment. The EoSContainerDataHolder goes in through the
 * method owned by EoSChildFragment_MembersInjector, and the EndOfStopNavigator goes in through
 * injectNavigator. injectMembers resolves one value per provider per call and stores them in
 * fields, so the fragment should only read them once injection has finished.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroPoDFragment_MembersInjector implements MembersInjector<IntroPoDFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public IntroPoDFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<IntroPoDFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    return new IntroPoDFragment_MembersInjector(eoSContainerDataHolderProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(IntroPoDFragment instance) {
    // Passing the holder to the EoSChildFragment injector keeps that field's assignment in one
    // method shared with the other handover fragments.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(IntroPoDFragment instance, EndOfStopNavigator navigator) {
    // This is a plain field write, so navigator must be visible from this package, and running
    // injection again replaces it.
    instance.navigator = navigator;
  }
}
