/*
 * Displays a company's billing details, read back from the fragment arguments, and offers two
 * routes to the company ID screen. Edit passes the current company ID, and fill in passes null. It
 * should be created through newInstance, since onViewCreated casts the stored argument and fails
 * without it.
 */
package com.nornera.app.norbetra.driver.profile.billing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.BillingInfoFragmentBinding
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.parcelable.kotlin.DriverCompanyWrapper
import com.nornera.app.norbetra.driver.parcelable.kotlin.toWrapper
import com.norbetra.android.drv_open_api.models.DriverCompany
import com.norbetra.android.drv_open_api.models.DriverCompanyAddress

class BillingInfoFragment :
    AbstractActionBarFragment(R.layout.billing_info_fragment) {

    private val binding: BillingInfoFragmentBinding by viewBinding(BillingInfoFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if arguments are null or the key is absent, so the fragment depends on
        // newInstance having set them.
        val company = (arguments?.get("ASSISTED_KEY") as DriverCompanyWrapper).toSource()

        binding.ico.text = getString(
            R.string.billing_info_company_id_argS,
            company.companyId
        )
        binding.name.text = company.companyName
        // With no billing address the text is set to null and the field shows nothing.
        binding.address.text = company.billingAddress?.getShortAddress()
        // Only true shows the tax ID text; any other value falls to the not-VAT-payer text.
        binding.vatPayer.text = when (company.paysVAT) {
            true -> getString(R.string.billing_info_vat_payer_argS, company.taxId)
            else -> getString(R.string.billing_info_not_vat_payer)
        }

        // Opens the ID screen seeded with the current companyId, through the fragment manager that
        // holds this fragment, with addToStack requested.
        binding.editInfoBtn.setOnClickListener {
            FragmentOperation(
                parentFragmentManager,
                BillingCompanyIdFragment.newInstance(company.companyId)
            ).addToStack().execute()
        }
        // Same route, but null means the ID screen starts with no company ID, as on first setup.
        binding.fillInBtn.setOnClickListener {
            FragmentOperation(
                parentFragmentManager,
                BillingCompanyIdFragment.newInstance(null)
            ).addToStack().execute()
        }
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(getString(R.string.balance_billing_info_title))
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.BACK)
        return true
    }

    /**
     * For example, street "Main 1" and city "Town" give "Main 1, Town".
     */
    private fun DriverCompanyAddress.getShortAddress(): String {
        return "$street, $city"
    }

    companion object {
        fun newInstance(companyDetail: DriverCompany): BillingInfoFragment {
            return BillingInfoFragment().apply {
                // Stores the company as a wrapper under the same key that onViewCreated reads and
                // turns back with toSource.
                arguments = bundleOf("ASSISTED_KEY" to companyDetail.toWrapper())
            }
        }
    }
}
