package com.norbetra.android.core.navigation

/**
 * Implemented by containers whose toolbar title their child screens set (see setTitle).
 */
fun interface ChangeTitle {
    fun changeTitle(title: String)
}
