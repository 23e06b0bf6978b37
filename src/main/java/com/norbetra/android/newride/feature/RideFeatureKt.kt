/*
 * Gives package code short access to RideFeature's component, read on each access.
 */
package com.norbetra.android.newride.feature

import com.norbetra.android.newride.di.RideComponent

internal val component: RideComponent
    get() = RideFeature.component
