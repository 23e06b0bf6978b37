/*
 * Shows a check screen driven by the view model's state stream, switching between a loading view
 * and a content view. Each Content state fills the checkboxes, text, an optional support link,
 * extra info and the payment button's enabled flag from its fields. The button sends the user's
 * tap back to the view model's makeTestPayment. Injection has to happen before the view model is
 * first read, because the lazy view-model delegate builds it with vmFactory.
 */
package com.nornera.app.norbetra.driver.features.cod_availibility

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.CodTestFragmentBinding
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityViewModel.UiState
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.SimplePackageInfo
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.showText
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject

class CoDAvailabilityFragment : AbstractActionBarFragment(R.layout.cod_test_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<CoDAvailabilityViewModel>

    /**
     * Created lazily on first access, so vmFactory must already be injected by then.
     */
    private val viewModel: CoDAvailabilityViewModel by viewModels {
        vmFactory
    }

    /**
     * Binds to the view inflated from the layout given to the superclass constructor, not
     * inflating a new one.
     */
    private val binding by viewBinding<CoDAvailabilityFragment, CodTestFragmentBinding> {
        CodTestFragmentBinding.bind(it.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the viewModel access on the next line, or reading the lateinit vmFactory
        // throws.
        driverComponent.inject(this)
        viewModel.state.collectAsUi(this) { state ->
            when (state) {
                is UiState.Content -> with(binding) {
                    loading.gone()
                    content.visible()

                    android.isChecked = state.androidChecked
                    nfc.isChecked = state.nfcChecked
                    // A null tom means unchecked; the private getString overload below then fills
                    // the argument with an empty string, otherwise e.g. versionName 1.2 and code
                    // 12 give " (1.2, 12)".
                    tom.isChecked = state.tom != null
                    tom.text = getString(R.string.cod_check_tom_argS, state.tom)
                    testPayment.isChecked = state.testPaymentChecked
                    text.text = state.text.getString(requireContext())
                    // Visibility depends on whether a support URL exists.
                    problemPhonesText.gone(state.tomSupportUrl == null)

                    // The URL goes into an HTML string resource, and LinkMovementMethod makes the
                    // resulting link tappable.
                    state.tomSupportUrl?.let { url ->
                        problemPhonesText.text = HtmlCompat.fromHtml(getString(R.string.cod_check_problem_phones, url), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        problemPhonesText.movementMethod = LinkMovementMethod.getInstance()
                    }

                    binding.additionalInfo.showText(state.additionalInfo)

                    binding.makePayment.isEnabled = state.buttonEnabled
                }

                UiState.Loading -> with(binding) {
                    loading.visible()
                    content.gone()
                }
            }
        }

        // Registered once; whether the tap is possible follows buttonEnabled from each Content
        // state.
        binding.makePayment.setOnClickListener {
            viewModel.makeTestPayment()
        }
    }

    // Formats the package's version as " (name, code)", or an empty argument when the package is missing
    private fun getString(@StringRes stringResId: Int, packageInfo: SimplePackageInfo?): String =
        requireContext().getString(
            stringResId,
            packageInfo?.let {
                " (${it.versionName}, ${it.versionCode})"
            } ?: ""
        )

    override fun onPrepareActionBar(): Boolean {
        actionBarController.apply {
            // Resolves to the Fragment's own getString(Int), not the private overload.
            setTitle(getString(R.string.cod_check_menu))
                .setHomeIcon(ActionBarController.HomeIcon.BACK)
        }
        return true
    }
}
