/*
 * Sets the dependencies of a ChoosePoDFragment. The EoSContainerDataHolder goes in through the
 * injector belonging to EoSChildFragment, and the EndOfStopNavigator goes in through
 * injectNavigator here. injectMembers pulls one value from each provider per call and writes them
 * straight into fields, so it must run before the fragment reads either field.
 */
package com.norbetra.android.drv.handover.pod;

import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePoDFragment_MembersInjector implements MembersInjector<ChoosePoDFragment> {
  private final Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

  private final Provider<EndOfStopNavigator> navigatorProvider;

  public ChoosePoDFragment_MembersInjector(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    this.eoSContainerDataHolderProvider = eoSContainerDataHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ChoosePoDFragment> create(
      Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider,
      Provider<EndOfStopNavigator> navigatorProvider) {
    return new ChoosePoDFragment_MembersInjector(eoSContainerDataHolderProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ChoosePoDFragment instance) {
    // EoSChildFragment_MembersInjector writes the holder and accepts this fragment too, so that
    // field's assignment lives in one method shared by the handover fragments.
    EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ChoosePoDFragment instance, EndOfStopNavigator navigator) {
    // This is a direct field assignment, so navigator must be visible from this package, and it is
    // replaced if injection runs again.
    instance.navigator = navigator;
  }
}
