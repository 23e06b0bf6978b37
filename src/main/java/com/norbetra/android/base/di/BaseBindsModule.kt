/*
 * Tells Dagger which concrete classes back the location, permission, key-value storage and
 * message-queue interfaces, so BaseComponent can hand them out by interface type.
 */
package com.norbetra.android.base.di

import com.norbetra.android.base.location.GoogleLocationProvider
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.utils.DefaultPermissionProvider
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.infra.base.messaging.DefaultMessageQueue
import com.norbetra.android.infra.base.messaging.MessageQueue
import com.norbetra.android.infra.base.utils.SharedPrefKeyValueStorage
import com.norbetra.android.infra.core.utils.KeyValueStorage

import dagger.Binds
import dagger.Module

@Module
interface BaseBindsModule {

    @BaseScope
    @Binds
    fun bindsLocationProvider(impl: GoogleLocationProvider): LocationProvider

    @BaseScope
    @Binds
    fun bindsPermissionProvider(impl: DefaultPermissionProvider): PermissionProvider

    @Binds
    fun bindKeyValueStorageFactory(factory: SharedPrefKeyValueStorage.Factory): KeyValueStorage.Factory

    @BaseScope
    @get:Binds
    val DefaultMessageQueue.bindMessageQueue: MessageQueue
}
