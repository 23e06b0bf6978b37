/*
 * Sets the drvConfigClient field of a LegalsFragment through Dagger's MembersInjector contract.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectDrvConfigClient, which writes the field directly, so that field cannot be private.
 */
package com.nornera.app.norbetra.driver.fragment;

import com.nornera.app.norbetra.driver.model.DrvConfigClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalsFragment_MembersInjector implements MembersInjector<LegalsFragment> {
  private final Provider<DrvConfigClient> drvConfigClientProvider;

  public LegalsFragment_MembersInjector(Provider<DrvConfigClient> drvConfigClientProvider) {
    this.drvConfigClientProvider = drvConfigClientProvider;
  }

  public static MembersInjector<LegalsFragment> create(
      Provider<DrvConfigClient> drvConfigClientProvider) {
    return new LegalsFragment_MembersInjector(drvConfigClientProvider);
  }

  @Override
  public void injectMembers(LegalsFragment instance) {
    injectDrvConfigClient(instance, drvConfigClientProvider.get());
  }

  public static void injectDrvConfigClient(LegalsFragment instance,
      DrvConfigClient drvConfigClient) {
    instance.drvConfigClient = drvConfigClient;
  }
}
