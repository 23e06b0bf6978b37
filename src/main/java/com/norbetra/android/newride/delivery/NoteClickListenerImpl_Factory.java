/*
 * Supplies NoteClickListenerImpl as a Dagger Factory taking no arguments. Each get reads the
 * DialogScreenFlow provider once and constructs a new listener through newInstance, so two gets
 * give two distinct listener objects. The static newInstance can build a listener from a
 * DialogScreenFlow already in hand.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteClickListenerImpl_Factory implements Factory<NoteClickListenerImpl> {
  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  public NoteClickListenerImpl_Factory(Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
  }

  @Override
  public NoteClickListenerImpl get() {
    return newInstance(dialogScreenFlowProvider.get());
  }

  public static NoteClickListenerImpl_Factory create(
      Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    return new NoteClickListenerImpl_Factory(dialogScreenFlowProvider);
  }

  public static NoteClickListenerImpl newInstance(DialogScreenFlow dialogScreenFlow) {
    return new NoteClickListenerImpl(dialogScreenFlow);
  }
}
