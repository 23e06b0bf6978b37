package com.norbetra.android.infra.base.theme

/**
 * Marks theme building blocks meant to be wrapped by an app theme (e.g. DrvTheme), not used
 * directly by screens.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class InternalTheme
