package com.norbetra.android.drv.scheduled_auctions

import javax.inject.Scope

/**
 * Scheduled Auctions Scope
 * */

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduledAuctionsScope
