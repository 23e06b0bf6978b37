package com.norbetra.android.newride.list_of_stops

import com.google.android.material.button.MaterialButton
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.utils.visible

/**
 * A null text keeps the button's current label; the button is always made visible.
 */
private fun MaterialButton.set(text: Int? = null, action: () -> Unit) {
    text?.let { setText(context.getString(it)) }
    visible()
    setSingleClickListener { action() }
}
