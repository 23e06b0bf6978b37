/*
 * Shows the login form, checks the email and password locally, and passes valid input to
 * LoginViewModel, whose UI state is drawn back into a progress container. Dependencies are
 * injected in onCreate, which must happen before onViewCreated reads the navigator or the lazily
 * built view model. The keyboard Done action on the password field and the confirm button both go
 * through validateAndLogin.
 */
package com.norbetra.android.drv.login

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.hideKeyboard
import com.norbetra.android.core.utils.isValidEmail
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.login.databinding.FragmentLoginBinding
import com.norbetra.android.utils.visible
import javax.inject.Inject

class LoginFragment : LogFragment(R.layout.fragment_login) {

    @Inject
    lateinit var inputParams: LoginFeature.InputParams

    @Inject
    lateinit var vmFactory: ViewModelFactory<LoginViewModel>

    @Inject
    lateinit var navigator: LoginNavigator

    /**
     * Created lazily on first access, so vmFactory must already be injected by then.
     */
    private val viewModel by viewModels<LoginViewModel> { vmFactory }
    private val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Returning true consumes the Done action. Any other action returns false, so the field keeps
     * its default handling.
     */
    private val doneActionListener = OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(requireContext(), v)
            validateAndLogin()

            return@OnEditorActionListener true
        }

        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loginComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { navigator.back() }
        binding.editPasswordInput.inputEdit.setOnEditorActionListener(doneActionListener)
        binding.confirmButton.setSingleClickListener { validateAndLogin() }

        // The forgot-password link is only shown and made clickable when a reset URL was supplied.
        inputParams.resetPasswordUrl?.let { url ->
            with(binding.forgotPasswordText) {
                visible(true)
                val label = text.toString()
                text = SpannableString(label).apply {
                    // Underlines the whole label, from index 0 to its length, while keeping the
                    // text set by the layout.
                    setSpan(UnderlineSpan(), 0, label.length, 0)
                }
                setSingleClickListener { context.openUrl(url) }
            }
        }

        // The password field's error is driven by the login result's isValid flag, together with
        // the incorrect-login message.
        viewModel.uiState.collectAsUi(this) { uiModel ->
            binding.progressContainer.setUiModel(uiModel) { data ->
                binding.editPasswordInput.setError(
                    data.isValid,
                    R.string.incorrect_login
                )
            }
        }
    }

    private fun validateAndLogin() {
        val email = binding.editEmailInput.value.trim { it <= ' ' }
        val password = binding.editPasswordInput.value.trim { it <= ' ' }

        if (validateInputs(email, password)) {
            viewModel.login(email, password)
        }
    }

    private fun validateInputs(email: String, password: String): Boolean {
        // Clears the errors from an earlier attempt first, so that only the current failure is
        // shown.
        binding.editEmailInput.setError(null)
        binding.editPasswordInput.setError(null)

        // Checks stop at the first failure and focus that field. With both fields blank, only the
        // email error appears, and the password is only checked for blankness.
        return when {
            email.isBlank() -> {
                binding.editEmailInput.setError(getString(R.string.empty_email))
                binding.editEmailInput.inputEdit.requestFocus()
                false
            }
            !email.isValidEmail() -> {
                binding.editEmailInput.setError(getString(R.string.invalid_email))
                binding.editEmailInput.inputEdit.requestFocus()
                false
            }
            password.isBlank() -> {
                binding.editPasswordInput.setError(getString(R.string.empty_password))
                binding.editPasswordInput.inputEdit.requestFocus()
                false
            }
            else -> true
        }
    }
}
