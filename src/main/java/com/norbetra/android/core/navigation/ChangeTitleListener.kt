package com.norbetra.android.core.navigation

/**
 * Implemented by containers whose toolbar title their child screens set (see setTitle).
 */
interface ChangeTitle {
    fun changeTitle(title: String)
}
