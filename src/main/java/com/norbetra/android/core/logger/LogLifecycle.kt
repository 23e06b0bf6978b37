package com.norbetra.android.core.logger

/**
 * Marks classes whose lifecycle is logged through Logger.logLifecycle.
 */
interface LogLifecycle
