/*
 * Assigns a TargetRangeFragment.Holder to a TargetRangeFragment's holder field. The same Holder
 * type is a constructor argument of TargetConfirmationViewModel. Since
 * TargetRangeFragment_Holder_Factory on its own builds a new Holder per get, the fragment and view
 * model share one holder only if the binding is scoped.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetRangeFragment_MembersInjector implements MembersInjector<TargetRangeFragment> {
  private final Provider<TargetRangeFragment.Holder> holderProvider;

  public TargetRangeFragment_MembersInjector(Provider<TargetRangeFragment.Holder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static MembersInjector<TargetRangeFragment> create(
      Provider<TargetRangeFragment.Holder> holderProvider) {
    return new TargetRangeFragment_MembersInjector(holderProvider);
  }

  @Override
  public void injectMembers(TargetRangeFragment instance) {
    injectHolder(instance, holderProvider.get());
  }

  public static void injectHolder(TargetRangeFragment instance, TargetRangeFragment.Holder holder) {
    instance.holder = holder;
  }
}
