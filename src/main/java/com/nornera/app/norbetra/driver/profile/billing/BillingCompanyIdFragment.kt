/*
 * A screen where the driver types a company id to look up billing details, or skips straight to
 * manual entry. The fill button passes the typed id to the view model. The fragment then collects
 * two streams from it: uiState sets or clears the error on the id field, and uiAction opens the
 * edit screen with the data that was found. Injection in onCreate comes before onViewCreated,
 * which is the first place viewModel is used.
 */
package com.nornera.app.norbetra.driver.profile.billing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.BillingCompanyIdFragmentBinding
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import javax.inject.Inject

class BillingCompanyIdFragment : AbstractActionBarFragment(R.layout.billing_company_id_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<BillingCompanyIdViewModel>

    /**
     * The lazy delegate only reads vmFactory on first access, so the field must already be
     * injected by then.
     */
    private val viewModel by viewModels<BillingCompanyIdViewModel> { vmFactory }
    private val binding by viewBinding(BillingCompanyIdFragmentBinding::bind)

    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An existing company id means the screen edits it instead of entering a new one
        val key: String? = arguments?.getString(KEY)

        // A null key means new entry. Any non-null id, even an empty one, gives the edit title and
        // prefills the field.
        title = if (key == null) {
            getString(R.string.billing_company_id_title)
        } else {
            getString(R.string.billing_company_id_edit_title)
        }
        key?.let { binding.prefillCompanyId.setValue(it) }

        binding.manuallyBtn.setOnClickListener {
            // On the manual path the edit screen gets null data. Because of addToStack, back
            // returns to this screen.
            FragmentOperation(parentFragmentManager, BillingEditFragment.newInstance(null))
                .addToStack()
                .execute()
        }

        binding.fillBtn.setOnClickListener {
            // The field's value is read at click time, so the id sent is whatever the driver has
            // typed, not the prefilled key.
            viewModel.loadCompanyDetail(binding.prefillCompanyId.value)
        }

        viewModel.uiState.collectAsUi(this) {
            // A null state clears the error. Any other state that is not CompanyIdNotFound leaves
            // the field's error unchanged.
            if (it == BillingCompanyIdViewModel.UiState.CompanyIdNotFound) {
                binding.prefillCompanyId.setError(getString(R.string.billing_info_failure_info))
            } else if (it == null) {
                binding.prefillCompanyId.setError(null)
            }
        }

        viewModel.uiAction.collectAsTransition(this) {
            when (it) {
                is BillingCompanyIdViewModel.UiAction.ShowEditCompanyWithData -> {
                    FragmentOperation(
                        parentFragmentManager,
                        BillingEditFragment.newInstance(it.data)
                    )
                        .addToStack()
                        .execute()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the field is focused again when the driver comes back from
        // the edit screen.
        Util.showKeyboardAndFocusASAP(context, binding.prefillCompanyId)
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(title)
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.BACK)
        return true
    }

    companion object {

        private const val KEY = "key"

        /**
         * A null companyId is still stored under KEY. getString then returns null, which selects
         * new-entry mode.
         */
        fun newInstance(companyId: String?): BillingCompanyIdFragment {
            return BillingCompanyIdFragment().apply {
                arguments = bundleOf(KEY to companyId)
            }
        }
    }
}
