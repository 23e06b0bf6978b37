/*
 * Hosts the billing section in a bare FrameLayout and, on first creation only, places one child
 * screen in it, chosen from the driver profile's company. Injection in onCreate must come before
 * the view model is first read in onViewCreated. The view model turns the company into a UiAction.
 * That action then decides whether the company ID entry screen or the billing info screen is added
 * under BILLING_CONTAINER_TAG.
 */
package com.nornera.app.norbetra.driver.profile.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import javax.inject.Inject

/**
 * Tag given to the first child screen placed in this container's child fragment manager.
 */
const val BILLING_CONTAINER_TAG = "billing_container_tag"

class BillingInfoContainerFragment : Fragment() {

    @Inject
    lateinit var driverProfileRepository: DriverProfileRepository

    @Inject
    lateinit var vmFactory: ViewModelFactory<BillingInfoContainerViewModel>

    private val viewModel: BillingInfoContainerViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel is first read, because the viewModels delegate lazily asks
        // vmFactory, and reading an unset lateinit property throws.
        driverComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; the container is built in code and given the fragment_container
        // id.
        return FrameLayout(requireContext()).apply {
            id = R.id.fragment_container
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the child it already held, so
        // adding one again here would duplicate it.
        if (savedInstanceState == null) {
            // The when covers both UiAction subclasses, so every company leads to exactly one
            // child screen.
            when (val uiAction = viewModel.whereToGo(driverProfileRepository.profile.company)) {
                BillingInfoContainerViewModel.UiAction.ShowCompanyIdScreen ->
                    FragmentOperation(
                        childFragmentManager,
                        BillingCompanyIdFragment.newInstance(null),
                        BILLING_CONTAINER_TAG
                    ).execute()
                is BillingInfoContainerViewModel.UiAction.ShowInfoScreen ->
                    FragmentOperation(
                        childFragmentManager,
                        BillingInfoFragment.newInstance(uiAction.companyDetail),
                        BILLING_CONTAINER_TAG
                    ).execute()
            }
        }
    }
}
