/*
 * Asks the driver whether they carry a card terminal, sends the answer to the server and closes
 * once the request is done. onCreate injects the dependencies and makes the dialog non-cancelable,
 * so the two buttons wired in onViewCreated are the only way out. Each button calls
 * updateTerminalAvailability, which sends TaxiRideParams with acceptsCreditCards set to the choice
 * through setServices. On success the driver model and analytics are updated, and onPostExecute
 * dismisses the dialog.
 */
package com.nornera.app.norbetra.driver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.nornera.api.taxi.entity.HalEnvelope
import com.nornera.api.taxi.value.TaxiRideParams
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.DialogTerminalAvailabilityBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.Driver

import java.util.HashMap

import javax.inject.Inject

class TerminalAvailabilityDialog : DialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var driver: Driver

    @Inject
    lateinit var serverCallbackService: ServerCallbackService

    @Inject
    lateinit var userManagementApi: UserManagementApi

    /**
     * The binding binds to the view inflated in onCreateView, so it is only read from
     * onViewCreated onward.
     */
    private val binding by viewBinding(DialogTerminalAvailabilityBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any injected field is read; the click handlers depend on these
        // fields.
        driverComponent.inject(this)
        setStyle(STYLE_NO_TITLE, 0)
        // Back press and outside taps do not close the dialog, so the driver must pick one of the
        // two buttons.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.dialog_terminal_availability,
            container,
            false
        )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            hasTerminal.setOnClickListener {
                updateTerminalAvailability(hasTerminal = true)
            }

            hasNotTerminal.setOnClickListener {
                updateTerminalAvailability(hasTerminal = false)
            }
        }
    }

    private fun updateTerminalAvailability(hasTerminal: Boolean) {
        // Only acceptsCreditCards is set on new params; the request carries the choice alone.
        val driverParams = TaxiRideParams().apply {
            acceptsCreditCards = hasTerminal
        }

        userManagementApi.setServices(driver.userId, driverParams)
            .enqueue(serverCallbackService.getCallback(object : ServerCallback<HalEnvelope<TaxiRideParams>> {

                override fun onSuccess(response: HalEnvelope<TaxiRideParams>) {
                    // Stores the params the server returned, not the local driverParams, so the
                    // driver model matches what the server accepted.
                    driver.setDriverServices(response.data)

                    val attributes = HashMap<String, String>()
                    // Concatenating with an empty string turns the boolean into the text "true" or
                    // "false".
                    attributes["hasTerminal"] = "" + hasTerminal

                    analytics.event("terminalAvailability", attributes)
                }

                // Dismisses from the callback, so the dialog stays open until the request
                // finishes; by then the app may have been left or the dialog closed.
                override fun onPostExecute() {
                    super.onPostExecute()
                    if (isAdded) dismissAllowingStateLoss()
                }
            }, true))
    }

    companion object {
        /**
         * Evaluates to the class's simple name, "TerminalAvailabilityDialog".
         */
        val TAG: String = TerminalAvailabilityDialog::class.java.simpleName
    }
}
