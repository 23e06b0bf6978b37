/*
 * Lets a LogFragment set its title through its parent fragment, which must implement ChangeTitle.
 * The change is deferred with runOnStart. If the parent does not implement the interface, the
 * title stays unchanged and an unlikely-error log is written instead.
 */
package com.norbetra.android.core.navigation

import androidx.annotation.StringRes
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.tag
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.runOnStart

public fun LogFragment.setTitle(@StringRes resId: Int) {
    setTitle(getString(resId))
}

public fun LogFragment.setTitle(title: String) {
    runOnStart {
        val changeTitleListener = parentFragment as? ChangeTitle
        if (changeTitleListener != null) {
            changeTitleListener.changeTitle(title)
        } else {
            Logger.unlikelyError(
                ChangeTitle::class,
                "${this::class.tag} parent ($parentFragment) doesn't implement ${ChangeTitle::class} interface"
            )
        }
    }
}
