/*
 * Each function adds an anonymous DefaultLifecycleObserver to the owner's lifecycle that runs the
 * given block on one matching event. The observer is never removed, so the block runs again each
 * time that event recurs, such as every stop after a restart.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.runOnStop(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            block.invoke()
        }
    })
}

fun LifecycleOwner.runOnStart(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            block.invoke()
        }
    })
}

fun LifecycleOwner.runOnResume(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            block.invoke()
        }
    })
}

fun LifecycleOwner.runOnPause(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            block.invoke()
        }
    })
}

/**
 * An observer added after the owner is already created is brought up to the current state, so the
 * block runs right away on registration.
 */
fun LifecycleOwner.runOnCreate(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            block.invoke()
        }
    })
}

fun LifecycleOwner.runOnDestroy(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            block.invoke()
        }
    })
}
