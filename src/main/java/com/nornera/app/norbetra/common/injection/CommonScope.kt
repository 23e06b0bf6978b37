package com.nornera.app.norbetra.common.injection

import javax.inject.Scope

/**
 * One instance per CommonComponent, i.e. per process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonScope
