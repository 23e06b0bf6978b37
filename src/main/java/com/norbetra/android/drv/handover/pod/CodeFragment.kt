/*
 * Shows a verification-code entry screen in the handover flow and passes the entered code to
 * CodeViewModel. On view creation the fragment picks one of two inputs from the initial UI state,
 * wraps it in a CodeInput, and sets up the keyboard, input type and buttons. Only after that does
 * it start collecting UI state, and each update repaints the error styling. A code is submitted
 * through the keyboard's Done action or the verify button, while the no-code button tells the view
 * model the code is unknown.
 */
package com.norbetra.android.drv.handover.pod

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.core.utils.DisableContextMenuCallback
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.hideKeyboard
import com.norbetra.android.core.utils.showKeyboard
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.CodeFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import com.norbetra.android.drv_open_api.models.VerificationCodeType
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

internal class CodeFragment : EoSChildFragment(R.layout.code_fragment) {

    /**
     * Fragment arguments, read from the arguments bundle under "ASSISTED_KEY" to label the no-code
     * button with alternativePoDTitle.
     */
    @Parcelize
    data class Params(
        @StringRes val alternativePoDTitle: Int
    ) : Parcelable

    @Inject lateinit var vmFactory: ViewModelFactory<CodeViewModel>
    /**
     * The view model is built lazily from vmFactory, so inject must have filled vmFactory before
     * viewModel is first read.
     */
    private val viewModel: CodeViewModel by viewModels { vmFactory }
    private val binding by viewBinding(CodeFragmentBinding::bind)
    /**
     * Assigned once in showCorrectInput, and read by setInputState and the verify button, which
     * must not run before that assignment.
     */
    private lateinit var codeInput: CodeInput

    override val title: String get() = getString(R.string.delivery_handover_verification_code_actionbar_title)
    override val isPackageInfoVisible: Boolean = true

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before collection starts so that codeInput is already assigned when the first
        // collected state reaches setInputState; swapping the two would read the uninitialized
        // lateinit property.
        showCorrectInput(viewModel.uiState.data)
        viewModel.uiState.uiState().collectAsUi(livingViewOwner = this) { uiModel ->
            uiModel.data()?.let { uiState -> setInputState(uiState) }
        }
    }

    private fun showCorrectInput(uiState: CodeViewModel.UiState) {
        val (params, personType) = uiState
        // Codes longer than six characters use the single text field: length 8 gets a field at
        // least 8 ems wide that accepts at most 8 characters. Lengths up to 6 use the pin input
        // with one field per character.
        if (params.codeLength > 6) {
            binding.textCodeInput.visible()
            binding.textCodeInput.setPlaceholder(getString(R.string.code_length_helper, params.codeLength))
            val editText = binding.textCodeInput.getInputEdit()
            editText.setMinEms(params.codeLength)
            editText.setFilters(arrayOf(InputFilter.LengthFilter(params.codeLength)))
            codeInput = CodeInput(editText) { hasError ->
                binding.textCodeInput.setError(if (hasError) " " else null)
            }
        } else {
            val disableContextMenuCallback = DisableContextMenuCallback()
            binding.pinCodeInput.visible()
            // disable copy & paste functionality
            binding.pinCodeInput.customSelectionActionModeCallback = disableContextMenuCallback
            // customInsertionActionModeCallback exists only from API 23, so older devices block
            // just the selection menu.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.pinCodeInput.customInsertionActionModeCallback = disableContextMenuCallback
            }
            binding.pinCodeInput.setNumberOfFields(params.codeLength)
            codeInput = CodeInput(binding.pinCodeInput) { hasError ->
                binding.pinCodeInput.setFieldColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (hasError) R.color.destructive_primary else R.color.secondary_text,
                    ),
                )
            }
        }

        val editText = codeInput.editText
        // Done submits whatever the field holds, without the length check the verify button
        // applies; other actions return false so default handling continues.
        editText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboardAndVerifyCode(textView.text.toString())
                true
            } else {
                false
            }
        }

        // necessary for typeface preservation after changing input type
        val oldTypeFace = editText.typeface

        // NUMERIC codes get the number keyboard class and every other type the text class, both
        // with the visible-password variation.
        val newInputType = when (params.codeType) {
            VerificationCodeType.NUMERIC -> InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or
                InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        editText.inputType = newInputType
        editText.typeface = oldTypeFace

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Any edit clears the error look by reapplying the state captured at view creation
            // with isError false. This only changes the views, so a later emitted state can show
            // the error again.
            override fun afterTextChanged(s: Editable?) = setInputState(uiState.copy(isError = false))
        })

        binding.instructionText.setText(getString(personType.instructionCode))
        binding.noCodeButton.apply {
            // Requires the arguments to hold a Params under "ASSISTED_KEY"; otherwise the cast
            // fails.
            setText(getString((arguments?.get("ASSISTED_KEY") as Params).alternativePoDTitle))
            setOnClickListener {
                hideKeyboard(view)
                viewModel.doesNotKnowCode()
            }
        }
    }

    private fun hideKeyboardAndVerifyCode(code: String) {
        hideKeyboard(view)
        viewModel.verifyCode(code = code)
    }

    /**
     * Destructuring is by position: the second component is used as the code type and the third as
     * the error flag. With an error, the text and button tint turn destructive and the instruction
     * shows the invalid-code message. Otherwise the instruction comes from the code type and the
     * button is tinted brand blue.
     */
    private fun setInputState(uiState: CodeViewModel.UiState) {
        val (_, codeType, error) = uiState
        codeInput.error(error)

        val (textColor, bgTintColor) = if (error) {
            R.color.destructive_primary to R.color.destructive_primary
        } else {
            R.color.secondary_text to R.color.brand_blue
        }

        binding.instructionText.let {
            it.setText(getString(if (error) R.string.invalid_verification_code_instruction else codeType.instructionCode))
            it.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }

        binding.verifyCodeButton.let {
            it.backgroundTintList = ContextCompat.getColorStateList(requireContext(), bgTintColor)
            it.isClickable = !error
            it.setOnClickListener {
                // With codeLength 6, "123" only reopens the keyboard on the field, while "123456"
                // hides it and calls verifyCode.
                if (codeInput.text.length < uiState.verificationCodeParams.codeLength) {
                    showKeyboard(codeInput.editText)
                } else {
                    hideKeyboardAndVerifyCode(codeInput.text)
                }
            }
        }
    }
}
