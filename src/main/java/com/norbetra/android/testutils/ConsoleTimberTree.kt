package com.norbetra.android.testutils

import timber.log.Timber

/**
 * Simple Timber implementation printing to console.
 */
class ConsoleTimberTree : Timber.Tree() {

    /**
     * Priority and throwable are dropped, and a null tag prints as "null".
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        println("$tag: $message")
    }
}
