/*
 * Sets the dialogScreenFlow field of an already constructed NoteForDriverFragment. injectMembers
 * reads the provider once per call and passes the value to injectDialogScreenFlow, which assigns
 * the field directly and can also be called on its own. Fragment code using the field relies on
 * injection having run first.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteForDriverFragment_MembersInjector implements MembersInjector<NoteForDriverFragment> {
  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  public NoteForDriverFragment_MembersInjector(
      Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
  }

  public static MembersInjector<NoteForDriverFragment> create(
      Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    return new NoteForDriverFragment_MembersInjector(dialogScreenFlowProvider);
  }

  @Override
  public void injectMembers(NoteForDriverFragment instance) {
    injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
  }

  public static void injectDialogScreenFlow(NoteForDriverFragment instance,
      DialogScreenFlow dialogScreenFlow) {
    // A direct field write, so dialogScreenFlow on NoteForDriverFragment must be visible to this
    // package.
    instance.dialogScreenFlow = dialogScreenFlow;
  }
}
