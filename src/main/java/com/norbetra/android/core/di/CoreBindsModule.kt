/*
 * Dagger bindings from interfaces to implementations; ServerTime is backed by KronosTime, held
 * once per CoreScope component.
 */
package com.norbetra.android.core.di

import com.norbetra.android.core.utils.AndroidUtils
import com.norbetra.android.core.utils.DefaultAndroidUtils
import com.norbetra.android.infra.core.time.KronosTime
import com.norbetra.android.infra.core.time.ServerTime
import dagger.Binds
import dagger.Module

@Module
interface CoreBindsModule {

    @get:Binds
    val DefaultAndroidUtils.bindAndroidUtils: AndroidUtils

    @CoreScope
    @get:Binds
    val KronosTime.bindServerTime: ServerTime

}
