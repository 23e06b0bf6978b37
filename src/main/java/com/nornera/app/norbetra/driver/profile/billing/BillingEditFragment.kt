/*
 * A form screen for creating or editing a driver's company billing details. The fragment reads an
 * optional wrapped DriverCompany from its arguments and prefills the fields from it only on first
 * creation. On submit it checks the required fields and passes an UpdateDriverCompanyRequest to
 * BillingEditViewModel. When the view model emits ShowInfoScreen, the billing back stack entry is
 * replaced with BillingInfoFragment. A back press while any field holds text or the VAT switch is
 * on asks for confirmation before leaving.
 */
package com.nornera.app.norbetra.driver.profile.billing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.BillingEditFragmentBinding
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.parcelable.kotlin.DriverCompanyWrapper
import com.nornera.app.norbetra.driver.parcelable.kotlin.toWrapper
import com.nornera.app.norbetra.driver.util.SetCorrectImeAction
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.drv_open_api.models.DriverCompany
import com.norbetra.android.drv_open_api.models.DriverCompanyAddress
import com.norbetra.android.drv_open_api.models.UpdateDriverCompanyRequest
import com.norbetra.android.infra.base.dialog.AlertDialogHandler
import com.norbetra.android.utils.visible
import javax.inject.Inject

class BillingEditFragment : AbstractActionBarFragment(R.layout.billing_edit_fragment) {

    /**
     * Set by driverComponent.inject in onCreate; the viewModels delegate reads it lazily, so
     * injection must happen before viewModel is first touched.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory<BillingEditViewModel>
    private val binding: BillingEditFragmentBinding by viewBinding(BillingEditFragmentBinding::bind)
    private val viewModel: BillingEditViewModel by viewModels { vmFactory }

    private var setCorrectImeAction: SetCorrectImeAction? = null
    /**
     * Assigned in onViewCreated and read by onPrepareActionBar; reading it before the view exists
     * would throw because it is lateinit.
     */
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driverComponent.inject(this)
        addBackPressedListener {
            if (isNonEmptyForm()) {
                showDiscardChangesDialog()
            } else {
                // Turning this callback off first lets onBackPressed reach the next handler
                // instead of running this listener again.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val companyDetail = (arguments?.get("ASSISTED_KEY") as DriverCompanyWrapper?)?.toSource()

        setCorrectImeAction = SetCorrectImeAction(binding.root, this) {
            onDoneClicked(companyDetail)
        }

        title = if (companyDetail == null) {
            getString(R.string.billing_company_id_title)
        } else {
            getString(R.string.billing_company_id_edit_title)
        }

        binding.vatSwitch.setOnCheckedChangeListener { _, isChecked -> setTaxNumberVisibility(isChecked) }
        // The VAT id starts hidden. The listener is attached before the prefill, so setting
        // vatSwitch from the company data shows the field again.
        setTaxNumberVisibility(false)

        // Prefill runs only when there is no saved state, so values restored after recreation are
        // not replaced by the original company data.
        if (companyDetail != null && savedInstanceState == null) {
            with(binding) {
                companyId.value = companyDetail.companyId ?: ""
                vatSwitch.isChecked = companyDetail.paysVAT ?: false
                vatId.value = companyDetail.taxId ?: ""
                name.value = companyDetail.companyName ?: ""
                street.value = companyDetail.billingAddress?.street ?: ""
                city.value = companyDetail.billingAddress?.city ?: ""
                zip.value = companyDetail.billingAddress?.zip ?: ""
            }
        }

        with(binding) {
            editSubmitBtn.setOnClickListener { onDoneClicked(companyDetail) }
        }

        viewModel.uiAction.collectAsTransition(this) { uiAction ->
            when (uiAction) {
                is BillingEditViewModel.UiAction.ShowInfoScreen -> {
                    Util.hideKeyboard(context, activity?.window?.decorView)
                    // Popping inclusively removes the entry tagged billing_container_tag, and with
                    // it this form, before the info screen is pushed under the same tag. Back from
                    // the info screen therefore does not return to the edit form.
                    parentFragmentManager.popBackStack("billing_container_tag", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    FragmentOperation(
                        parentFragmentManager,
                        BillingInfoFragment.newInstance(uiAction.companyDetail),
                        "billing_container_tag",
                    )
                        .forceGoTo()
                        .execute()
                }
            }
        }
    }

    /**
     * Runs from both the submit button and the keyboard action. Errors are cleared first so that
     * fields corrected since the last attempt lose their old message.
     */
    private fun onDoneClicked(companyDetail: DriverCompany?) {
        val companyViews = listOf(
            binding.companyId to R.string.billing_edit_company_id_error,
            binding.vatId to R.string.billing_edit_vat_id_error,
            binding.name to R.string.billing_edit_company_name_error,
            binding.street to R.string.billing_edit_street_error,
            binding.city to R.string.billing_edit_city_error,
            binding.zip to R.string.billing_edit_zip_error,
        )
        // clean errors first
        companyViews.forEach { (view, _) -> view.error = null }

        var isFormOk = true
        // The VAT id is required only while the switch is on. For example, with the switch off, an
        // empty vatId and the five other fields filled, isFormOk stays true.
        companyViews
            .filter { (view, _) -> view != binding.vatId || binding.vatSwitch.isChecked }
            .forEach { (field, errorId) ->
                if (field.value.isEmpty()) {
                    field.error = getString(errorId)
                    isFormOk = false
                }
            }

        if (!isFormOk) return

        with(binding) {
            // Country and displayName have no inputs here, so they are copied from the original
            // company and are null when creating.
            val requestBody = UpdateDriverCompanyRequest(
                companyId = companyId.value,
                companyName = name.value,
                billingAddress = DriverCompanyAddress(
                    city = city.value,
                    street = street.value,
                    zip = zip.value,
                    country = companyDetail?.billingAddress?.country,
                ),
                displayName = companyDetail?.displayName,
                paysVAT = vatSwitch.isChecked,
                taxId = vatId.value,
            )
            viewModel.sendData(requestBody)
        }
    }

    private fun isNonEmptyForm(): Boolean {
        return with(binding) {
            // A checked switch counts as content even when every text field is blank. In edit mode
            // the prefilled values make this true, so back always asks for confirmation.
            !companyId.value.isNullOrBlank() ||
                !name.value.isNullOrBlank() ||
                !vatId.value.isNullOrBlank() || vatSwitch.isChecked ||
                !street.value.isNullOrBlank() ||
                !city.value.isNullOrBlank() ||
                !zip.value.isNullOrBlank()
        }
    }

    private fun setTaxNumberVisibility(isChecked: Boolean) {
        with(binding) {
            vatId.visible(isChecked)
        }
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(title)
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.BACK)
        return true
    }

    private fun showDiscardChangesDialog() {
        val dialogConfig = AlertDialogHandler.Config(
            title = getString(R.string.billing_edit_discard_dialog_title),
            positiveButton = AlertDialogHandler.Config.Button(
                text = getString(R.string.billing_edit_discard_dialog_pos_btn),
                backgroundColor = R.color.destructive_primary,
                onClick = { parentFragmentManager.popBackStack() },
            ),
            negativeButton = AlertDialogHandler.Config.Button(text = getString(R.string.common_cancel)),
        )
        AlertDialogHandler(tag = "DiscardChangesDialog", fragmentManager = parentFragmentManager, config = dialogConfig).show()
    }

    companion object {
        /**
         * A null company leaves arguments unset, which gives the create title and an empty form.
         */
        fun newInstance(companyDetail: DriverCompany?) = BillingEditFragment().apply {
            companyDetail?.let {
                arguments = bundleOf("ASSISTED_KEY" to it.toWrapper())
            }
        }
    }
}
