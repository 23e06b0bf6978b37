/*
 * Fragment tag derived from DebtFragment's class, shared by feature add and remove.
 */
@file:JvmName("DebtFeatureKt")

package com.norbetra.android.drv.debt

import com.norbetra.android.core.fragments.getTag

internal val TAG: String = DebtFragment::class.getTag()
