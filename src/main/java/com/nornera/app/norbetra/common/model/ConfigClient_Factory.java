/*
 * Dagger factory for ConfigClient, which takes no dependencies; get and newInstance each return a
 * new ConfigClient that holds an empty Config.
 */
package com.nornera.app.norbetra.common.model;

import dagger.internal.Factory;

public final class ConfigClient_Factory implements Factory<ConfigClient> {
  @Override
  public ConfigClient get() {
    return newInstance();
  }

  public static ConfigClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigClient newInstance() {
    return new ConfigClient();
  }

  /**
   * One stateless factory shared by every caller of create, built on first use.
   */
  private static final class InstanceHolder {
    private static final ConfigClient_Factory INSTANCE = new ConfigClient_Factory();
  }
}
