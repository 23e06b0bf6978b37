/*
 * Builds NewRideUseCase objects from ten providers: ride data, input events, a component coroutine
 * scope, notification updating, the stops-list opener, text to speech, the ride input parameters,
 * message listener registration, path data and the start/end-of-ride feature. get() reads every
 * provider and passes the values through newInstance to the constructor, and create() is the
 * static way to build the factory. The providers are kept as given, so their own scoping decides
 * whether this use case shares objects with other factories here that also take RideDataSource,
 * CoroutineScope or InputParams.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.base.utils.Events;
import com.norbetra.android.newride.feature.RideFeature;
import com.norbetra.android.newride.map.PathDataSource;
import com.norbetra.android.newride.messages.RegisterMessagesListenersUseCase;
import com.norbetra.android.newride.taxi.NotificatorUpdater;
import com.norbetra.android.newride.utils.TextToSpeechUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NewRideUseCase_Factory implements Factory<NewRideUseCase> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  /**
   * Dagger keys this dependency by the full generic type Events<RideFeature.InputEvent>, so only a
   * binding for that exact type fits it.
   */
  private final Provider<Events<RideFeature.InputEvent>> inputEventsProvider;

  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<NotificatorUpdater> notificatorUpdaterProvider;

  /**
   * ListOfStopsOpenerUseCase_Factory in this package builds this type from a Navigator.
   */
  private final Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider;

  private final Provider<TextToSpeechUseCase> textToSpeechUseCaseProvider;

  private final Provider<RideFeature.InputParams> inputParamsProvider;

  private final Provider<RegisterMessagesListenersUseCase> messagesListenersUseCaseProvider;

  private final Provider<PathDataSource> pathDataSourceProvider;

  private final Provider<StartEndOfRideFeature> startEndOfRideFeatureProvider;

  /**
   * Only stores the providers; none is read until get() runs, so building the factory creates no
   * dependencies.
   */
  public NewRideUseCase_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<Events<RideFeature.InputEvent>> inputEventsProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<NotificatorUpdater> notificatorUpdaterProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider,
      Provider<TextToSpeechUseCase> textToSpeechUseCaseProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<RegisterMessagesListenersUseCase> messagesListenersUseCaseProvider,
      Provider<PathDataSource> pathDataSourceProvider,
      Provider<StartEndOfRideFeature> startEndOfRideFeatureProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.inputEventsProvider = inputEventsProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.notificatorUpdaterProvider = notificatorUpdaterProvider;
    this.listOfStopsOpenerUseCaseProvider = listOfStopsOpenerUseCaseProvider;
    this.textToSpeechUseCaseProvider = textToSpeechUseCaseProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.messagesListenersUseCaseProvider = messagesListenersUseCaseProvider;
    this.pathDataSourceProvider = pathDataSourceProvider;
    this.startEndOfRideFeatureProvider = startEndOfRideFeatureProvider;
  }

  @Override
  public NewRideUseCase get() {
    // Java evaluates arguments left to right, so the ride data source is read first and the
    // start/end feature last. An exception from any provider stops the chain and no use case is
    // built. Each call returns a new NewRideUseCase.
    return newInstance(rideDataSourceProvider.get(), inputEventsProvider.get(), componentScopeProvider.get(), notificatorUpdaterProvider.get(), listOfStopsOpenerUseCaseProvider.get(), textToSpeechUseCaseProvider.get(), inputParamsProvider.get(), messagesListenersUseCaseProvider.get(), pathDataSourceProvider.get(), startEndOfRideFeatureProvider.get());
  }

  public static NewRideUseCase_Factory create(Provider<RideDataSource> rideDataSourceProvider,
      Provider<Events<RideFeature.InputEvent>> inputEventsProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<NotificatorUpdater> notificatorUpdaterProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider,
      Provider<TextToSpeechUseCase> textToSpeechUseCaseProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<RegisterMessagesListenersUseCase> messagesListenersUseCaseProvider,
      Provider<PathDataSource> pathDataSourceProvider,
      Provider<StartEndOfRideFeature> startEndOfRideFeatureProvider) {
    return new NewRideUseCase_Factory(rideDataSourceProvider, inputEventsProvider, componentScopeProvider, notificatorUpdaterProvider, listOfStopsOpenerUseCaseProvider, textToSpeechUseCaseProvider, inputParamsProvider, messagesListenersUseCaseProvider, pathDataSourceProvider, startEndOfRideFeatureProvider);
  }

  /**
   * Lets a caller that already holds all ten values build the use case without any providers.
   */
  public static NewRideUseCase newInstance(RideDataSource rideDataSource,
      Events<RideFeature.InputEvent> inputEvents, CoroutineScope componentScope,
      NotificatorUpdater notificatorUpdater, ListOfStopsOpenerUseCase listOfStopsOpenerUseCase,
      TextToSpeechUseCase textToSpeechUseCase, RideFeature.InputParams inputParams,
      RegisterMessagesListenersUseCase messagesListenersUseCase, PathDataSource pathDataSource,
      StartEndOfRideFeature startEndOfRideFeature) {
    return new NewRideUseCase(rideDataSource, inputEvents, componentScope, notificatorUpdater, listOfStopsOpenerUseCase, textToSpeechUseCase, inputParams, messagesListenersUseCase, pathDataSource, startEndOfRideFeature);
  }
}
