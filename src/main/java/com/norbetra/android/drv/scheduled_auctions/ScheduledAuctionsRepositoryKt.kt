package com.norbetra.android.drv.scheduled_auctions

import `j$`.time.Duration
import `j$`.time.LocalTime

fun LocalTime.between(d: LocalTime) = Duration.between(this, d)
