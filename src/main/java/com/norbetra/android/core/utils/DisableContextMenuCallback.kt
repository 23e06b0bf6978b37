package com.norbetra.android.core.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Selection/insertion callback that never opens the action mode, so copy and paste are not offered.
 */
class DisableContextMenuCallback : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) = Unit
}
