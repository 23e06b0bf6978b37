/*
 * Creates BillingInfoContainerViewModel objects, which take no dependencies, so this factory keeps
 * no state.
 */
package com.nornera.app.norbetra.driver.profile.billing;

import dagger.internal.Factory;

public final class BillingInfoContainerViewModel_Factory implements Factory<BillingInfoContainerViewModel> {
  @Override
  public BillingInfoContainerViewModel get() {
    return newInstance();
  }

  /**
   * Returns one shared factory held in InstanceHolder, which is built the first time that nested
   * class is initialized. get still makes a new view model on each call.
   */
  public static BillingInfoContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingInfoContainerViewModel newInstance() {
    return new BillingInfoContainerViewModel();
  }

  private static final class InstanceHolder {
    private static final BillingInfoContainerViewModel_Factory INSTANCE = new BillingInfoContainerViewModel_Factory();
  }
}
