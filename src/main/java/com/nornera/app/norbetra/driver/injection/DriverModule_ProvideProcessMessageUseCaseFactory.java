/*
 * Supplies a ProcessMessageUseCase by resolving a RamlMessageParser and a MessageQueue from their
 * providers and passing both to DriverModule.INSTANCE. The parser and then the queue are fetched
 * on every get(), and the module's result is checked for null before it is returned.
 */
package com.nornera.app.norbetra.driver.injection;

import com.nornera.app.norbetra.driver.push.RamlMessageParser;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideProcessMessageUseCaseFactory implements Factory<ProcessMessageUseCase> {
  private final Provider<RamlMessageParser> ramlParserProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public DriverModule_ProvideProcessMessageUseCaseFactory(
      Provider<RamlMessageParser> ramlParserProvider, Provider<MessageQueue> messageQueueProvider) {
    this.ramlParserProvider = ramlParserProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public ProcessMessageUseCase get() {
    // Both arguments are resolved at call time, before the module method runs, so an exception
    // from either provider surfaces from get() and the module is never reached.
    return provideProcessMessageUseCase(ramlParserProvider.get(), messageQueueProvider.get());
  }

  public static DriverModule_ProvideProcessMessageUseCaseFactory create(
      Provider<RamlMessageParser> ramlParserProvider, Provider<MessageQueue> messageQueueProvider) {
    return new DriverModule_ProvideProcessMessageUseCaseFactory(ramlParserProvider, messageQueueProvider);
  }

  public static ProcessMessageUseCase provideProcessMessageUseCase(RamlMessageParser ramlParser,
      MessageQueue messageQueue) {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideProcessMessageUseCase(ramlParser, messageQueue));
  }
}
