/*
 * Creates RamlMessageParser objects around a Jackson ObjectMapper taken from the held provider on
 * each get. newInstance takes the mapper directly when no provider is involved.
 */
package com.nornera.app.norbetra.driver.push;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RamlMessageParser_Factory implements Factory<RamlMessageParser> {
  private final Provider<ObjectMapper> jacksonProvider;

  public RamlMessageParser_Factory(Provider<ObjectMapper> jacksonProvider) {
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public RamlMessageParser get() {
    // A new parser is made per call; whether parsers share one mapper depends on how the mapper's
    // provider is bound.
    return newInstance(jacksonProvider.get());
  }

  public static RamlMessageParser_Factory create(Provider<ObjectMapper> jacksonProvider) {
    return new RamlMessageParser_Factory(jacksonProvider);
  }

  public static RamlMessageParser newInstance(ObjectMapper jackson) {
    return new RamlMessageParser(jackson);
  }
}
