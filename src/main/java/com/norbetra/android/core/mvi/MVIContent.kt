package com.norbetra.android.core.mvi

/**
 * Base marker interface for mvi model and ui content
 */
interface MVIContent
