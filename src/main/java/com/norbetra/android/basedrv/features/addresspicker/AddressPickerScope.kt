/*
 * Dagger scope under which the picker's provided objects are kept as single instances.
 */
package com.norbetra.android.basedrv.features.addresspicker

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AddressPickerScope
