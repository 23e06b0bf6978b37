/*
 * Collects a full name for proof of delivery. Every edit to the input goes to NameViewModel, and
 * the submit button calls its submit method. The view model's UI state is then observed to show or
 * clear an error on the input. The view model is created lazily with this fragment as its store
 * and the injected factory, so inject must run before anything reads viewModel, including the
 * title getter.
 */
package com.norbetra.android.drv.handover.pod

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.NameFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import javax.inject.Inject

class NameFragment :
    EoSChildFragment(R.layout.name_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<NameViewModel>
    /**
     * Returns the fragment itself, so the view model lives in this fragment's own ViewModelStore
     * and is shared by nothing else.
     */
    private val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    /**
     * The factory lambda reads vmFactory only on first access, and a read before injection would
     * throw because the property is lateinit.
     */
    private val viewModel by createViewModelLazy(
        NameViewModel::class,
        { owner.value.viewModelStore },
        {
            // Fall back to empty extras when the owner provides no defaults
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { vmFactory }
    )

    private val binding: NameFragmentBinding by viewBinding(NameFragmentBinding::bind)

    @Inject
    lateinit var inputParams: HandoverFeature.InputParams

    override val isPackageInfoVisible: Boolean = false

    /**
     * The title is re-read from the current state on every access, so it follows whatever title
     * resource the view model holds.
     */
    override val title: String
        get() = getString(viewModel.uiState.data.title)

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameInput.getInputEdit().addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The view model gets the whole text after each change, not the changed range.
                    viewModel.onNameChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            }
        )
        // The privacy policy text is set up from the feature's injected input params.
        binding.privacyPolicyText.setPrivacyPolicy(inputParams)
        binding.submitButton.setOnClickListener { viewModel.submit() }

        viewModel.uiState.uiState().collectAsUi(this) { uiModel ->
            binding.nameInput.setError(
                when {
                    // Only an explicit false shows the error. A null data() (for example before
                    // any state is loaded) or true passes null, which clears it.
                    uiModel.data()?.isNameValid == false -> getString(R.string.full_name_error)
                    else -> null
                }
            )
        }
    }
}
