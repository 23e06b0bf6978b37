/*
 * Dagger scope annotation, kept at runtime, that DebtNavigator is bound to.
 */
package com.norbetra.android.drv.debt

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DebtScope
