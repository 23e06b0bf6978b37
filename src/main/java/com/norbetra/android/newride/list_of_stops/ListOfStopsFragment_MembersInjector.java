/*
 * Sets the vmFactory and newRideUseCase fields on a ListOfStopsFragment that was built elsewhere
 * instead of through constructor injection. injectMembers reads both providers and assigns the
 * fields in a fixed order. The static setters let other code assign a single field directly. Both
 * fields must be accessible from this package for the assignments to compile.
 */
package com.norbetra.android.newride.list_of_stops;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.newride.main.NewRideUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfStopsFragment_MembersInjector implements MembersInjector<ListOfStopsFragment> {
  private final Provider<ViewModelFactory<ListOfStopsViewModel>> vmFactoryProvider;

  private final Provider<NewRideUseCase> newRideUseCaseProvider;

  public ListOfStopsFragment_MembersInjector(
      Provider<ViewModelFactory<ListOfStopsViewModel>> vmFactoryProvider,
      Provider<NewRideUseCase> newRideUseCaseProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.newRideUseCaseProvider = newRideUseCaseProvider;
  }

  public static MembersInjector<ListOfStopsFragment> create(
      Provider<ViewModelFactory<ListOfStopsViewModel>> vmFactoryProvider,
      Provider<NewRideUseCase> newRideUseCaseProvider) {
    return new ListOfStopsFragment_MembersInjector(vmFactoryProvider, newRideUseCaseProvider);
  }

  @Override
  public void injectMembers(ListOfStopsFragment instance) {
    // Providers are read at injection time, not when the injector is built, so each fragment gets
    // whatever its providers return at that moment.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectNewRideUseCase(instance, newRideUseCaseProvider.get());
  }

  /**
   * Overwrites any earlier value without a null check, so calling it twice keeps only the last
   * factory.
   */
  public static void injectVmFactory(ListOfStopsFragment instance,
      ViewModelFactory<ListOfStopsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectNewRideUseCase(ListOfStopsFragment instance,
      NewRideUseCase newRideUseCase) {
    instance.newRideUseCase = newRideUseCase;
  }
}
