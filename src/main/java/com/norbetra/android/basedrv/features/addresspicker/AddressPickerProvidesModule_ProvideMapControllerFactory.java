/*
 * Supplies the BasicMapController by calling the module singleton and rejecting a null result. The
 * factory needs no inputs, so create() returns one shared factory. Each get() still calls the
 * module again, so the component wraps it in a caching provider to hold a single controller.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import com.norbetra.android.base.map.BasicMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressPickerProvidesModule_ProvideMapControllerFactory implements Factory<BasicMapController> {
  @Override
  public BasicMapController get() {
    return provideMapController();
  }

  public static AddressPickerProvidesModule_ProvideMapControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicMapController provideMapController() {
    return Preconditions.checkNotNullFromProvides(AddressPickerProvidesModule.INSTANCE.provideMapController());
  }

  /**
   * The JVM's class-initialisation rules build this holder only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AddressPickerProvidesModule_ProvideMapControllerFactory INSTANCE = new AddressPickerProvidesModule_ProvideMapControllerFactory();
  }
}
