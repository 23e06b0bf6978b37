package com.norbetra.android.core.navigation

/**
 * A fragment transaction of [MainNavigator], run once the activity can commit.
 */
fun interface NewTransaction {
    fun execute()
}
