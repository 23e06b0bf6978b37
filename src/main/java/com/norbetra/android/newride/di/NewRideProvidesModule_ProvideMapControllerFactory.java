/*
 * Builds a MapController by passing DriverSettings to the provideMapController method of the
 * NewRideProvidesModule singleton. Because this factory depends on a DriverSettings provider, each
 * create call builds a new factory bound to the given provider instead of sharing one object.
 */
package com.norbetra.android.newride.di;

import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.newride.map.MapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewRideProvidesModule_ProvideMapControllerFactory implements Factory<MapController> {
  private final Provider<DriverSettings> driverSettingsProvider;

  public NewRideProvidesModule_ProvideMapControllerFactory(
      Provider<DriverSettings> driverSettingsProvider) {
    this.driverSettingsProvider = driverSettingsProvider;
  }

  @Override
  public MapController get() {
    // The provider is queried on every get, so whether calls share one DriverSettings depends on
    // how that provider is scoped.
    return provideMapController(driverSettingsProvider.get());
  }

  public static NewRideProvidesModule_ProvideMapControllerFactory create(
      Provider<DriverSettings> driverSettingsProvider) {
    return new NewRideProvidesModule_ProvideMapControllerFactory(driverSettingsProvider);
  }

  /**
   * Callable without a factory when a DriverSettings is already at hand. It throws if the module
   * returns a null controller.
   */
  public static MapController provideMapController(DriverSettings driverSettings) {
    return Preconditions.checkNotNullFromProvides(NewRideProvidesModule.INSTANCE.provideMapController(driverSettings));
  }
}
