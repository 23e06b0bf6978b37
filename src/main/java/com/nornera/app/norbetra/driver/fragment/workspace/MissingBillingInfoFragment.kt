/*
 * Shows a notice that billing information is missing. Tapping the error info opens the billing
 * info screen through a fragment operation added to the stack.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.WorkspaceBsMissingBillingInfoBinding
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerFragment
import com.norbetra.android.core.fragments.LogFragment

class MissingBillingInfoFragment : LogFragment(R.layout.workspace_bs_missing_billing_info) {

    private val binding: WorkspaceBsMissingBillingInfoBinding by viewBinding(
        WorkspaceBsMissingBillingInfoBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through the activity's fragment manager rather than this fragment's child manager,
        // so the billing screen is placed at activity level.
        binding.errorInfo.setOnClickListener {
            FragmentOperation(requireActivity().supportFragmentManager, BillingInfoContainerFragment())
                .addToStack()
                .execute()
        }
    }

}
