/*
 * Supplies TargetRangeFragment.Holder objects, which need no dependencies. create always returns
 * the one factory held by the lazily initialised InstanceHolder class, yet every get call still
 * builds a new Holder.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination;

import dagger.internal.Factory;

public final class TargetRangeFragment_Holder_Factory implements Factory<TargetRangeFragment.Holder> {
  @Override
  public TargetRangeFragment.Holder get() {
    return newInstance();
  }

  public static TargetRangeFragment_Holder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TargetRangeFragment.Holder newInstance() {
    return new TargetRangeFragment.Holder();
  }

  private static final class InstanceHolder {
    private static final TargetRangeFragment_Holder_Factory INSTANCE = new TargetRangeFragment_Holder_Factory();
  }
}
