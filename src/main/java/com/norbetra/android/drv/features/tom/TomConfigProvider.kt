/*
 * Supplies the current TomConfig; TomFactory invokes it on every create.
 */
package com.norbetra.android.drv.features.tom

fun interface TomConfigProvider: () -> TomConfig
