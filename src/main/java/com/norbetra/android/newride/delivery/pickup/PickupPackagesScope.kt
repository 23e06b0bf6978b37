/*
 * Runtime-retained injection scope annotation applied to PickupPackagesRepository.
 */
package com.norbetra.android.newride.delivery.pickup

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PickupPackagesScope
