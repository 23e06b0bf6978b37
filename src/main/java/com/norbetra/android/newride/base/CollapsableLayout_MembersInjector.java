/*
 * Supplies a CollapsableLayout with its bottom sheet wrapper and its button and note expansion
 * objects after the layout exists. The constructor stores three providers; injectMembers reads
 * each one once and hands the value to a matching static setter, which writes the field directly.
 * The setters are public so a caller can set a single field without the others.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.newride.main.BottomSheetButtonExpansion;
import com.norbetra.android.newride.main.BottomSheetNoteExpansion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollapsableLayout_MembersInjector implements MembersInjector<CollapsableLayout> {
  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  private final Provider<BottomSheetButtonExpansion> buttonFlowProvider;

  private final Provider<BottomSheetNoteExpansion> noteFlowProvider;

  public CollapsableLayout_MembersInjector(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<BottomSheetButtonExpansion> buttonFlowProvider,
      Provider<BottomSheetNoteExpansion> noteFlowProvider) {
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
    this.buttonFlowProvider = buttonFlowProvider;
    this.noteFlowProvider = noteFlowProvider;
  }

  public static MembersInjector<CollapsableLayout> create(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<BottomSheetButtonExpansion> buttonFlowProvider,
      Provider<BottomSheetNoteExpansion> noteFlowProvider) {
    return new CollapsableLayout_MembersInjector(bottomSheetWrapperProvider, buttonFlowProvider, noteFlowProvider);
  }

  @Override
  public void injectMembers(CollapsableLayout instance) {
    // Fields are set in declaration order, wrapper first, then button flow, then note flow; a
    // provider that throws leaves the later fields unset.
    injectBottomSheetWrapper(instance, bottomSheetWrapperProvider.get());
    injectButtonFlow(instance, buttonFlowProvider.get());
    injectNoteFlow(instance, noteFlowProvider.get());
  }

  public static void injectBottomSheetWrapper(CollapsableLayout instance,
      BottomSheetWrapper bottomSheetWrapper) {
    instance.bottomSheetWrapper = bottomSheetWrapper;
  }

  public static void injectButtonFlow(CollapsableLayout instance,
      BottomSheetButtonExpansion buttonFlow) {
    // Overwrites any earlier value with no null check, so a null from the provider is stored as
    // is.
    instance.buttonFlow = buttonFlow;
  }

  public static void injectNoteFlow(CollapsableLayout instance,
      BottomSheetNoteExpansion noteFlow) {
    instance.noteFlow = noteFlow;
  }
}
