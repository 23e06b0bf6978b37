/*
 * Supplies ViewModels from an injected Provider and ignores the requested class: each create
 * returns provider.get() cast unchecked to T, so it must be asked only for VM.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory<VM : ViewModel> @Inject constructor(
    private val provider: Provider<VM>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        provider.get() as T
}
