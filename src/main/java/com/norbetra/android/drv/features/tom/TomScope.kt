/*
 * Dagger scope for bindings that live as long as one TomComponent.
 */
package com.norbetra.android.drv.features.tom

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TomScope
