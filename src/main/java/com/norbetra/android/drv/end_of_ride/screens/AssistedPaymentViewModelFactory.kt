/*
 * Adapts the fragment's injected PaymentViewModel.Factory to the ViewModelProvider.Factory
 * interface, so the lifecycle provider can create the payment view model from the fragment's
 * arguments.
 */
package com.norbetra.android.drv.end_of_ride.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.basedrv.parcelable.FinishingEndOfRideInfoWrapper

// Builds the view model from the wrapper passed in the fragment arguments.
internal class AssistedPaymentViewModelFactory(
    private val fragment: PaymentFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        // Reads the fragment's lateinit factory, so the fragment must be injected first; a missing
        // argument makes the non-null cast throw.
        val viewModel = fragment.factory.create(
            (fragment.arguments?.get("ASSISTED_KEY") as FinishingEndOfRideInfoWrapper).toSource()
        )
        return viewModel as T
    }
}
