/*
 * Hosts the settings Compose screen in a fragment. The DI component fills the view-model factory
 * on attach, the lazily created view model is scoped to this fragment, and onCreateView returns a
 * ComposeView that renders SettingsScreen inside the app theme.
 */
package com.norbetra.android.drv.features.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.features.settings.di.SettingsFeature

import javax.inject.Inject

class SettingsFragment : LogFragment(), CustomToolbarFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before any view is created, because the lazy viewModel
        // delegate reads viewModelFactory on first access, and reading a lateinit field before
        // injection throws.
        SettingsFeature.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            SettingsScreen(viewModel)
        }
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
