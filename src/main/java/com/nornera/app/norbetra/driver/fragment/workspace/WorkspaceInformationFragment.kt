/*
 * Shows a banner whose text and click action follow the view model's state: a null state hides the
 * whole view, and each non-null state shows it, sets the message and installs a click handler.
 * Each click first clears the stored info through the view model, then runs the action for the
 * current state. That action either launches the app whose package name comes from TomConfig,
 * opens a store page, or pushes CoDAvailabilityFragment through FragmentOperation.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.WorkspaceInformationFragmentBinding
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityFragment
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.drv.features.tom.TomConfig
import com.norbetra.android.utils.visible
import javax.inject.Inject
import javax.inject.Provider

class WorkspaceInformationFragment : LogFragment(R.layout.workspace_information_fragment) {
    @Inject
    lateinit var vmFactory: ViewModelFactory<WorkspaceInformationViewModel>

    @Inject
    lateinit var tomConfig: Provider<TomConfig>

    private val binding by viewBinding(WorkspaceInformationFragmentBinding::bind)

    private val viewModel by viewModels<WorkspaceInformationViewModel> {
        vmFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before viewModel is first read on the next line, because the lazy
        // viewModels delegate reads the lateinit vmFactory on first access and would throw if it
        // were not yet set.
        driverComponent.inject(this)
        viewModel.state.collectAsUi(this) { state ->
            if (state == null) {
                changeVisibility(false)
                return@collectAsUi
            }
            changeVisibility(true)
            when (state) {
                is WorkspaceInformationViewModel.State.LoginError -> {
                    binding.text.setText(getString(state.textId))
                    binding.root.interactWithTom {
                        // The Provider defers reading the config until a click.
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity, and then only a log entry is written.
                        val tomIntent = requireActivity().packageManager.getLaunchIntentForPackage(tomConfig.get().packageName)
                        if (tomIntent != null) {
                            startActivity(tomIntent)
                        } else {
                            Logger.unlikelyError(this::class, "Can't find intent for Tom")
                        }
                    }
                }

                WorkspaceInformationViewModel.State.NewTom -> {
                    // The non-breaking space keeps the app name from wrapping across two lines.
                    binding.text.setText(getString(R.string.cod_info_update_argS, "GP\u00A0Tom"))
                    binding.root.interactWithTom {
                        openStore("com.globalpayments.atom")
                    }
                }

                WorkspaceInformationViewModel.State.PaymentSuspended -> {
                    binding.text.setText(getString(R.string.cod_info_availability))
                    binding.root.interactWithTom {
                        FragmentOperation(requireActivity().supportFragmentManager, CoDAvailabilityFragment())
                            .addToStack()
                            .execute()
                    }
                }
            }
        }
    }

    /**
     * Wraps each action so clearCoDInfo runs before it. Setting a listener replaces the one from
     * the previous state, so only the latest state's action fires.
     */
    private fun View.interactWithTom(clickListener: () -> Unit) {
        setOnClickListener {
            viewModel.clearCoDInfo()
            clickListener()
        }
    }

    private fun changeVisibility(isVisible: Boolean) {
        binding.root.visible(isVisible)
    }

    /**
     * Any throwable from starting the activity, for example when no app can handle the URL, is
     * logged instead of crashing, and the function returns Unit either way.
     */
    private fun openStore(packageName: String) = try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
    } catch (e: Throwable) {
        Logger.error("intent", e)
    }
}
