/*
 * Dagger scope annotation that ties bindings to one feedback component instance.
 */
package com.norbetra.android.drv.features.feedback

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedbackScope
