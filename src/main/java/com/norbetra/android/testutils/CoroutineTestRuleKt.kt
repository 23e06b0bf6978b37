/*
 * Converts a test scope's virtual scheduler time, in milliseconds since the epoch, into an
 * Instant.
 */
@file:JvmName("CoroutineTestRuleKt")

package com.norbetra.android.testutils

import java.time.Instant

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope

@ExperimentalCoroutinesApi
val TestScope.currentInstant: Instant
    get() = Instant.ofEpochMilli(testScheduler.currentTime)
