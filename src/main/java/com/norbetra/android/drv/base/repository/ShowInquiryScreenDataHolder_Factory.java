/*
 * Dagger factory for ShowInquiryScreenDataHolder, which needs no dependencies and so keeps no
 * providers.
 */
package com.norbetra.android.drv.base.repository;

import dagger.internal.Factory;

public final class ShowInquiryScreenDataHolder_Factory implements Factory<ShowInquiryScreenDataHolder> {
  @Override
  public ShowInquiryScreenDataHolder get() {
    return newInstance();
  }

  /**
   * Always returns the single InstanceHolder factory, created when first needed; each get still
   * constructs a fresh data holder.
   */
  public static ShowInquiryScreenDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowInquiryScreenDataHolder newInstance() {
    return new ShowInquiryScreenDataHolder();
  }

  private static final class InstanceHolder {
    private static final ShowInquiryScreenDataHolder_Factory INSTANCE = new ShowInquiryScreenDataHolder_Factory();
  }
}
