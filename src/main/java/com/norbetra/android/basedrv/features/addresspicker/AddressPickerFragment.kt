/*
 * Shows an address search screen: typed text is debounced and sent to the view model, and its UI
 * state drives a progress container that fills the recycler through the adapter's submitList.
 * Injection happens in onViewCreated, before any injected field or the view model is read. On
 * resume, an address left in the shared component params is put into the input once and then
 * cleared. The navigator's mapToPicker sets that address just before popping back to this screen.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.views.DebounceTextWatcher
import com.norbetra.android.basedrv.R
import com.norbetra.android.basedrv.databinding.AddressPickerFragmentBinding
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.showKeyboard
import javax.inject.Inject

internal class AddressPickerFragment : LogFragment(R.layout.address_picker_fragment) {

    @Inject
    lateinit var componentParams: AddressPickerFeature.ComponentParams

    @Inject
    lateinit var inputParams: AddressPickerFeature.InputParams

    @Inject
    lateinit var vmFactory: ViewModelFactory<AddressPickerViewModel>

    private val viewModel by viewModels<AddressPickerViewModel> { vmFactory }

    private val binding by viewBinding(AddressPickerFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run first, because inputParams, componentParams and the view model's factory
        // are lateinit and are only set here.
        AddressPickerFeature.component.inject(this)
        val adapter = AddressPickerAdapter()

        with(binding) {
            toolbar.setTitle(inputParams.titleResId)
            // The navigation icon leaves the whole feature with a null result.
            toolbar.setNavigationOnClickListener { AddressPickerFeature.finishFeature(null) }
            inputEdit.addTextChangedListener(DebounceTextWatcher(this@AddressPickerFragment) {
                text -> viewModel.onTextChanged(text)
            })
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter
            viewModel.uiState.collectAsUi(this@AddressPickerFragment) { uiModel ->
                binding.progressContainer.setUiModel(uiModel, adapter::submitList)
            }
            showKeyboard(inputEdit)
        }
    }

    override fun onResume() {
        super.onResume()
        componentParams.selectedAddress?.let { selectedAddress ->
            with(binding.inputEdit) {
                setText(selectedAddress)
                // Selecting the text lets the next keystroke replace the placed address.
                selectAll()
                // The address is cleared after use so that a later resume does not overwrite what
                // the user typed since.
                componentParams.selectedAddress = null
            }
        }
    }
}
