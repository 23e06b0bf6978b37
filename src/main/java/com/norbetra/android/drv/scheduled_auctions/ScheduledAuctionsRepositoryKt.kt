package com.norbetra.android.drv.scheduled_auctions

import java.time.Duration
import java.time.LocalTime

fun LocalTime.between(d: LocalTime) = Duration.between(this, d)
