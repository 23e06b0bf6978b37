/*
 * Sets the viewModelFactory and noteClickListener fields of an existing TaxiDropOffFragment. The
 * injected TaxiDropOffViewModel.Factory, which TaxiDropOffViewModel_Factory_Impl in this package
 * implements, builds view models from a drop-off point, price info and a flag, and supplies the
 * rest itself. injectMembers resolves each Provider once per call and assigns the fields through
 * static helpers.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.newride.delivery.NoteClickListenerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxiDropOffFragment_MembersInjector implements MembersInjector<TaxiDropOffFragment> {
  /**
   * Provides the factory interface rather than a view model, so injection gives the fragment a way
   * to build view models, not a built one.
   */
  private final Provider<TaxiDropOffViewModel.Factory> viewModelFactoryProvider;

  private final Provider<NoteClickListenerImpl> noteClickListenerProvider;

  public TaxiDropOffFragment_MembersInjector(
      Provider<TaxiDropOffViewModel.Factory> viewModelFactoryProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.noteClickListenerProvider = noteClickListenerProvider;
  }

  public static MembersInjector<TaxiDropOffFragment> create(
      Provider<TaxiDropOffViewModel.Factory> viewModelFactoryProvider,
      Provider<NoteClickListenerImpl> noteClickListenerProvider) {
    return new TaxiDropOffFragment_MembersInjector(viewModelFactoryProvider, noteClickListenerProvider);
  }

  @Override
  public void injectMembers(TaxiDropOffFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNoteClickListener(instance, noteClickListenerProvider.get());
  }

  public static void injectViewModelFactory(TaxiDropOffFragment instance,
      TaxiDropOffViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNoteClickListener(TaxiDropOffFragment instance,
      NoteClickListenerImpl noteClickListener) {
    instance.noteClickListener = noteClickListener;
  }
}
