/*
 * One instance per DriverScope carries ride feature input events, with all behaviour coming from
 * Events.
 */
package com.nornera.app.norbetra.driver.features.ride

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.base.utils.Events
import com.norbetra.android.newride.feature.RideFeature
import javax.inject.Inject

@DriverScope
class RideInputEvents @Inject constructor(

) : Events<RideFeature.InputEvent>()
