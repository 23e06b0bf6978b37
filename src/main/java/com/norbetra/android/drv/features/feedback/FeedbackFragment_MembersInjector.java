/*
 * Sets the vmFactory field of a FeedbackFragment. injectMembers() resolves the provider and
 * delegates to the static injectVmFactory(). DaggerFeedbackComponent calls injectVmFactory()
 * directly with a factory it has already built.
 */
package com.norbetra.android.drv.features.feedback;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ViewModelFactory<FeedbackViewModel>> vmFactoryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<ViewModelFactory<FeedbackViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ViewModelFactory<FeedbackViewModel>> vmFactoryProvider) {
    return new FeedbackFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(FeedbackFragment instance,
      ViewModelFactory<FeedbackViewModel> vmFactory) {
    // A plain field write, so vmFactory must be visible from this package; the fragment sees null
    // there until this runs.
    instance.vmFactory = vmFactory;
  }
}
