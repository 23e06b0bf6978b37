/*
 * Hosts the end-of-stop handover flow in a dialog fragment whose child screens are swapped by the
 * injected navigator inside the handover container. Dependencies are injected in onCreate, the
 * view binding is created in onCreateView, and onViewCreated starts the navigator and then begins
 * observing. Each state emission from the data holder sets the toolbar title, decides whether a
 * back arrow shows, and toggles the package info panel. The progress counter separately shows or
 * hides a shared progress dialog, and both the system back and the toolbar arrow go through
 * navigator.back().
 */
package com.norbetra.android.drv.handover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.common.dialogs.StandardProgressDialog
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.handover.common.GeneralPackageInfoScreen
import com.norbetra.android.drv.handover.common.GeneralPackageInfoViewModel
import com.norbetra.android.drv.handover.databinding.EndOfStopFragmentBinding
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import com.norbetra.android.utils.visible
import javax.inject.Inject

class EndOfStopContainer : LogDialogFragment(true) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<GeneralPackageInfoViewModel>
    /**
     * Lazy, so vmFactory is only read on first access, which happens after injection in onCreate.
     */
    private val viewModel by viewModels<GeneralPackageInfoViewModel> { vmFactory }

    @Inject
    lateinit var navigator: EndOfStopNavigator

    @Inject
    lateinit var progressCounter: ProgressCounter

    @Inject
    lateinit var eoSContainerDataHolder: EoSContainerDataHolder

    private lateinit var binding: EndOfStopFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads the lateinit fields, or they throw on access.
        handoverComponent.inject(this)
        setCustomBackPressed { navigator.back(); true }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later methods reach the binding directly, so they can only run after this assignment.
        binding = EndOfStopFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state collector below calls navigator.isBackEnabled(), so the navigator is set up
        // before collection starts.
        navigator.init(this, childFragmentManager, binding.handoverContainer, savedInstanceState)

        eoSContainerDataHolder.state.collectAsUi(this) {
            // The back arrow depends on the navigator's own back state, not on the emitted state.
            setupToolbar(it.title, navigator.isBackEnabled())
            setPackageInfoVisibility(it.isPackageInfoVisible)
        }
        progressCounter.isShown.collectAsTransition(this) {
            StandardProgressDialog.setVisibility(it, parentFragmentManager)
        }
        binding.toolbar.setNavigationOnClickListener { navigator.back() }
    }

    private fun setupToolbar(title: String, canGoBack: Boolean) {
        binding.toolbar.run {
            this.title = title
            if (canGoBack) {
                // Setting the icon to null removes the arrow, so the toolbar shows no back control
                // on screens that cannot go back.
                this.setNavigationIcon(R.drawable.baseline_arrow_back_24dp)
            } else {
                this.navigationIcon = null
            }
        }
    }

    private fun setPackageInfoVisibility(isVisible: Boolean) {
        binding.packageGeneralInfo.run {
            visible(isVisible)
            withThemedContent {
                // The composed screen shares this fragment's view model.
                GeneralPackageInfoScreen(viewModel)
            }
        }
        // Let the handover content fill the screen only when the package info is hidden
        binding.handoverContainer.run {
            // Assigning layoutParams again, rather than only changing height, makes the view
            // request a new layout.
            layoutParams = layoutParams.apply {
                height = if (isVisible) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    companion object {
        fun newInstance() = EndOfStopContainer()
    }
}
