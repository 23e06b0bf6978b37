/*
 * Shows and edits the driver's bank account. onCreate injects the view model factory, so the view
 * model can only be created after that. onViewCreated fills the form once from the view model's UI
 * model, wires the save button and collects the view model's actions. A WARNING action opens an
 * invalid-account dialog, and CLOSE pops this screen off the back stack.
 */
package com.nornera.app.norbetra.driver.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.dialogs.MaterialOkDialog
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.FragmentBankAccountBinding
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.drv_open_api.models.CzechAccountNumber
import com.norbetra.android.drv_open_api.models.Iban
import javax.inject.Inject

class BankAccountFragment : AbstractActionBarFragment(R.layout.fragment_bank_account) {

    @Inject lateinit var driver: Driver
    @Inject lateinit var vmFactory: ViewModelFactory<BankAccountViewModel>
    private val viewModel: BankAccountViewModel by viewModels { vmFactory }
    private val binding by viewBinding(FragmentBankAccountBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads viewModel, because its factory is a lateinit field
        // filled here.
        driverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI model is read once here, so later changes to it do not refresh the fields.
        render(binding, viewModel.uiModel)
        viewModel.actions.actions.collectAsUi(this) { action ->
            when (action) {
                BankAccountViewModel.Actions.WARNING -> {
                    showWarningDialog()
                }
                BankAccountViewModel.Actions.CLOSE -> {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun render(binding: FragmentBankAccountBinding, data: BankAccountViewModel.UiModel) {
        binding.accountHolderInput.value = data.bankAccount.holderName ?: ""
        // The concrete account number type picks both the field label and the explanation text: a
        // Czech number gets a localized label, while an IBAN gets the literal "IBAN".
        val (label, explanationRes) = when (data.bankAccount.accountNumber) {
            is CzechAccountNumber -> getString(R.string.bank_account_number_format_cz_label) to R.string.bank_account_number_format_explanation
            is Iban -> "IBAN" to R.string.bank_account_iban_explanation
        }
        binding.accountNumberInput.label = label
        binding.accountNumberInput.placeholder = data.bankAccount.accountNumber.placeholderText
        // A null holder name or number leaves the field empty instead of showing "null".
        binding.accountNumberInput.value = data.bankAccount.accountNumber.number ?: ""
        binding.bankAccountExplanation.setText(explanationRes)
        // On tap, the keyboard is hidden and the raw field text goes to save. Any problem comes
        // back only as a WARNING action.
        binding.btnSave.setSingleClickListener {
            Util.hideKeyboard(context, view?.windowToken)
            viewModel.save(binding.accountHolderInput.value, binding.accountNumberInput.value)
        }
    }

    private fun showWarningDialog() {
        MaterialOkDialog(
                getString(R.string.invalid_bank_account_dialog_title),
                getString(R.string.invalid_bank_account_dialog_body)
        ).show(parentFragmentManager, "MaterialOkDialog")
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(getString(R.string.bank_account_title))
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.BACK)

        return true
    }
}
