/*
 * Shares one lazily built Jackson mapper, taken from the core module's provider, across the test
 * helpers.
 */
package com.norbetra.android.coretestutils

import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.di.CoreProvidesModule

object Dependencies {
    val jackson: ObjectMapper by lazy { CoreProvidesModule.provideJackson() }
}
