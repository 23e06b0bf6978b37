/*
 * Sets the preferencer field of a NightModeDialog during Dagger member injection. On each call,
 * injectMembers reads one DriverPreferencer from its provider and passes it to the static
 * injectPreferencer, which assigns the field.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.DriverPreferencer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightModeDialog_MembersInjector implements MembersInjector<NightModeDialog> {
  private final Provider<DriverPreferencer> preferencerProvider;

  public NightModeDialog_MembersInjector(Provider<DriverPreferencer> preferencerProvider) {
    this.preferencerProvider = preferencerProvider;
  }

  public static MembersInjector<NightModeDialog> create(
      Provider<DriverPreferencer> preferencerProvider) {
    return new NightModeDialog_MembersInjector(preferencerProvider);
  }

  @Override
  public void injectMembers(NightModeDialog instance) {
    injectPreferencer(instance, preferencerProvider.get());
  }

  /**
   * Can be called on its own to set the field with an existing preferencer, bypassing the
   * provider.
   */
  public static void injectPreferencer(NightModeDialog instance, DriverPreferencer preferencer) {
    instance.preferencer = preferencer;
  }
}
