/*
 * Injectable event channel for DriverActivityEvent values, one shared instance per DriverScope
 * component.
 */
package com.nornera.app.norbetra.driver.activity

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.base.utils.SingleAction

import javax.inject.Inject

@DriverScope
class DriverActivityEventBus @Inject constructor() : SingleAction<DriverActivityEvent>()
