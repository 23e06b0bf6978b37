/*
 * Transparent dialog that hosts the address picker: on creation it injects its navigator from the
 * feature's component and routes back presses to it, then hands the navigator its container view
 * and any saved state.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbetra.android.basedrv.databinding.AddressPickerContainerBinding
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

internal class AddressPickerContainer : LogDialogFragment(transparentBackground = true) {

    @Inject
    lateinit var navigator: AddressPickerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onCreateView, which reads the lateinit navigator.
        AddressPickerFeature.component.inject(this)
        setCustomBackPressed {
            navigator.handleBack()
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AddressPickerContainerBinding.inflate(inflater, container, false).also { binding ->
            navigator.init(this, binding.addressPickerContainer, savedInstanceState)
        }.root
    }
}
