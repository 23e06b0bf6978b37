/*
 * Shows the driver's profile screen. Once the view exists, it requests the current user from the
 * server and copies the answer into the injected Driver. Only then does it fill the layout, wire
 * the row clicks and set up the card-terminal switch. Rendering reads from both that Driver and
 * the profile repository's profile. Toggling the switch sends the driver's service settings to the
 * server and stores the returned settings back on the Driver. Rows open further screens by pushing
 * fragments onto the parent back stack.
 */
package com.nornera.app.norbetra.driver.profile

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.nornera.api.taxi.entity.HalEnvelope
import com.nornera.api.taxi.entity.User
import com.nornera.api.taxi.value.TaxiRideParams
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.nornera.app.norbetra.driver.databinding.FragmentProfileBinding
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

import javax.inject.Inject

import kotlinx.coroutines.launch

class ProfileFragment : LogFragment(com.nornera.app.norbetra.driver.R.layout.fragment_profile), CustomToolbarFragment {

    private val binding by viewBinding(FragmentProfileBinding::bind)

    @Inject
    lateinit var appConfigurationRepository: AppConfigurationRepository

    @Inject
    lateinit var dateFormatter: DateTimeFormatter

    @Inject
    lateinit var driver: Driver

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var profileRepository: DriverProfileRepository

    @Inject
    lateinit var serverCallbackService: ServerCallbackService

    @Inject
    lateinit var statsRepository: StatsRepository

    @Inject
    lateinit var userManagementApi: UserManagementApi

    @Inject
    lateinit var feedbackOpener: FeedbackOpener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated reads the lateinit fields; reading any of
        // them earlier throws UninitializedPropertyAccessException.
        driverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen is filled in onPostExecute rather than onSuccess, so onSuccess only updates
        // the Driver and drawing happens in one place afterwards.
        userManagementApi.getUser(driver.userId).enqueue(serverCallbackService.getCallback(object : ServerCallback<User> {
            override fun onSuccess(response: User) {
                super.onSuccess(response)
                driver.update(response)
            }

            override fun onPostExecute() {
                super.onPostExecute()

                // The request can finish after the view is destroyed, and the binding cannot be
                // used then, so nothing is drawn.
                if (null == this@ProfileFragment.view) {
                    // view was destroyed in the meantime
                    return
                }

                initView(binding)
                setupListeners(binding)
                // This runs last, and the switch gets its initial state before its listener is
                // attached, so showing the stored value does not send a save request.
                initTerminalSwitch()
            }
        }, true))
    }

    private fun initView(binding: FragmentProfileBinding) {
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val profile = profileRepository.profile

        binding.basicInfo.withThemedContent {
            // The scope is remembered for the composition, so each feedback tap launches the
            // suspending feedbackOpener call in that scope.
            val coroutineScope = rememberCoroutineScope()
            ProfileBasicInfoContent(
                profile = profile,
                onFeedbackClick = {
                    coroutineScope.launch { feedbackOpener() }
                },
            )
        }

        // With the lite configuration enabled the text becomes the phone, then " · ", then the
        // via_connect string; if the config or its lite part is null, only the phone is shown.
        binding.phone.text = buildString {
            append(driver.phone)
            if (appConfigurationRepository.config?.liteAppConfiguration?.enabled == true) {
                append(" · ")
                append(getString(com.nornera.app.norbetra.driver.R.string.via_connect))
            }
        }
        driver.workingCity?.let {
            // An empty state is passed, so formatAddress builds two parts. For example, city
            // "Oslo" with code "NO" gives "Oslo, NO", and an empty city gives "". If workingCity
            // is null the field keeps its layout text.
            binding.city.text = formatAddress(it.city, "", driver.currentCountryCode)
        }
        binding.taxiLicence.text = driver.licenseNo

        // If there is no expiration, the field keeps its layout text.
        driver.licenseExpiration
            ?.toInstant()
            ?.let { expiration ->
                binding.taxiExpiration.text = dateFormatter.formatDate(expiration)
            }

        // The billing and bank rows are shown only for an editable company.
        if (!profile.company.editable) {
            binding.billingAndAccountWrapper.gone()
        } else {
            binding.billingAndAccountWrapper.visible()

            val company = profile.company

            // Both name and id are needed, e.g. "Name" and "123" show "Name, 123"; otherwise the
            // label is hidden and the field shows a title string instead.
            if (company.companyName != null && company.companyId != null) {
                binding.billingInfoLabel.visible()
                binding.billingInfo.text = "${company.companyName}, ${company.companyId}"
            } else {
                binding.billingInfoLabel.gone()
                binding.billingInfo.setText(com.nornera.app.norbetra.driver.R.string.balance_billing_info_title)
            }

            profile.bankAccount.accountNumber.number?.let { accountNumber ->
                binding.bankAccountLabel.visible()
                // A null holder name becomes empty, so the text then starts with ", ".
                binding.bankAccount.text = "${profile.bankAccount.holderName.orEmpty()}, $accountNumber"
            } ?: run {
                binding.bankAccountLabel.gone()
                binding.bankAccount.setText(com.nornera.app.norbetra.driver.R.string.balance_bank_account)
            }
        }

        // The root is made visible only after every field above is set.
        binding.rootLayout.visible()
    }

    private fun setupListeners(binding: FragmentProfileBinding) {
        binding.linkPhone.onClickRunFragmentOp(::PhoneLinkFragmentProvider)
        binding.codTest.onClickRunFragmentOp(::CodTestFragmentProvider)
        binding.billingInfoRow.onClickRunFragmentOp(::BillingInfoFragmentProvider)
        binding.bankAccountRow.onClickRunFragmentOp(::BankAccountFragmentProvider)
        binding.terminalAvailableWrapper.setOnClickListener {
            // Flipping the switch here fires its checked listener, so tapping the row also saves
            // the new value.
            binding.terminalAvailableSwitch.apply { isChecked = !isChecked }
        }
    }

    private fun formatAddress(
        city: String?,
        state: String?,
        countryCode: String?,
    ): String = when {
        city.isNullOrEmpty() -> ""
        state.isNullOrEmpty() -> String.format("%s, %s", city, countryCode)
        else -> String.format("%s, %s, %s", city, state, countryCode)
    }

    private fun saveAcceptCreditCard(accept: Boolean) {
        // If the Driver has no services object, null is passed to setServices unchanged.
        val driverServices = driver.getDriverServices()
        driverServices?.apply { acceptsCreditCards = accept }
        userManagementApi.setServices(driver.userId, driverServices)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<HalEnvelope<TaxiRideParams>> {
                override fun onSuccess(response: HalEnvelope<TaxiRideParams>) {
                    super.onSuccess(response)
                    // The Driver takes the server's returned settings, not the locally changed
                    // copy.
                    driver.setDriverServices(response.data)
                }
            }))
    }

    private fun initTerminalSwitch() {
        val isAccepting = driver.isAcceptingCreditCards

        binding.terminalAvailableSwitch.isChecked = isAccepting
        binding.terminalAvailableSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveAcceptCreditCard(isChecked)
        }
    }

    private fun View.onClickRunFragmentOp(
        provider: () -> Fragment,
    ) = setOnClickListener {
        FragmentOperation(parentFragmentManager, provider())
            .addToStack()
            .execute()
    }

    companion object {
        /**
         * Full-width layout with 16dp horizontal and 8dp vertical padding.
         */
        val rowModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            )
    }
}
