/*
 * Handles a proof-of-delivery screen inside the handover flow. Clicks and text edits go to the
 * view model one at a time: the document type, the name and the number. Submit asks it to validate
 * and send. Validation results come back through uiState and are shown as field errors. inject
 * must fill vmFactory and inputParams before the view model, title or view setup is used.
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
import com.norbetra.android.drv.handover.databinding.IdentityDocumentFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryDocumentType
import javax.inject.Inject

/**
 * Proof of delivery by an identity document: the driver picks the document type (ID card or
 * passport) and types the holder's full name and the document number.
 */
class IdentityDocumentFragment :
    EoSChildFragment(R.layout.identity_document_fragment) {

    /**
     * Filled by inject; the viewModel delegate reads it on first access.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<IdentityDocumentViewModel>

    /**
     * Scopes the view model to this fragment's own ViewModelStore.
     */
    private val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }

    /**
     * Created on first access through vmFactory, so inject() must run before anything reads it,
     * including title.
     */
    private val viewModel by createViewModelLazy(
        IdentityDocumentViewModel::class,
        { owner.value.viewModelStore },
        {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        { vmFactory }
    )

    /**
     * The binding is bound to the view created from R.layout.identity_document_fragment and is
     * valid only while that view exists.
     */
    private val binding: IdentityDocumentFragmentBinding by viewBinding(IdentityDocumentFragmentBinding::bind)

    /**
     * Passed to the privacy policy text when the view is set up.
     */
    @Inject
    lateinit var inputParams: HandoverFeature.InputParams

    /**
     * This screen has no package info panel, so the parent hides it.
     */
    override val isPackageInfoVisible: Boolean = false

    /**
     * The title resource id comes from the view model's current data, so reading it creates the
     * view model.
     */
    override val title: String
        get() = getString(viewModel.uiState.data.title)

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two type buttons only report the choice; any selected look comes back through
        // uiState.
        binding.card.setOnClickListener { viewModel.setDocumentType(ProofOfDeliveryDocumentType.ID) }
        binding.passport.setOnClickListener { viewModel.setDocumentType(ProofOfDeliveryDocumentType.PASSPORT) }
        // Each edit sends the whole current text, so the view model always holds the latest field
        // value.
        binding.fullName.getInputEdit().addTextChangedListener(
            afterTextChanged { viewModel.onNameChanged(it) }
        )
        binding.identityDocumentNumber.getInputEdit().addTextChangedListener(
            afterTextChanged { viewModel.onDocumentNumberChanged(it) }
        )
        binding.privacyPolicyText.setPrivacyPolicy(inputParams)
        // Submit leaves validation to the view model; its result comes back through the uiState
        // collected below.
        binding.submitButton.setOnClickListener { viewModel.submit() }

        // Collection is tied to this fragment. When there is no data, every error is hidden.
        viewModel.uiState.uiState().collectAsUi(this) { uiModel ->
            val data = uiModel.data()
            // Only an explicit false shows an error; a field not checked yet (null) shows none.
            binding.errorDocumentType.visibility =
                if (data?.isTypeValid == false) View.VISIBLE else View.GONE
            // A null error clears a message shown by an earlier state.
            binding.fullName.setError(
                if (data?.isNameValid == false) getString(R.string.full_name_error) else null
            )
            binding.identityDocumentNumber.setError(
                if (data?.isNumberValid == false) getString(R.string.identity_document_number_error) else null
            )
        }
    }

    /**
     * Forwards the whole current text after every edit.
     */
    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        // Only the text after the edit is needed, so the other two callbacks do nothing.
        override fun afterTextChanged(s: Editable?) = onChanged(s.toString())

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
}
