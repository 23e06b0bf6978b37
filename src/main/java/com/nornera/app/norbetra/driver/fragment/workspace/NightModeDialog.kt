/*
 * Lets the user pick the app's night mode: light, dark, follow system or auto by time. The radio
 * group is preset from the stored preference. Checking an option saves it, applies it app-wide
 * through AppCompatDelegate and closes the dialog. Two private mappers translate between radio
 * button ids and AppCompatDelegate mode constants, each with a light fallback.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.databinding.NightModeDialogBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment
import javax.inject.Inject

class NightModeDialog : LogBottomSheetDialogFragment() {

    @Inject
    lateinit var preferencer: DriverPreferencer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads the lateinit preferencer; reading
        // it earlier would throw.
        driverComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = NightModeDialogBinding.inflate(inflater, container, false)

            // The stored mode is checked before the listener is attached, so presetting it does
            // not save, apply and dismiss at once.
            binding.radioGroup.check(getIdByMode(binding, preferencer.nightMode.value))

            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val mode = getModeById(binding, checkedId)
                preferencer.setNightMode(mode)
                // Setting the default mode can recreate running AppCompat activities, so the
                // choice is saved first and then applied.
                AppCompatDelegate.setDefaultNightMode(mode)
                dismiss()
            }

            binding.back.setOnClickListener {
                dismiss()
            }

            return binding.root
    }

    /**
     * Any stored value not listed shows the light button, for example MODE_NIGHT_UNSPECIFIED.
     * Nothing is written until the user picks an option.
     */
    private fun getIdByMode(binding: NightModeDialogBinding, nightMode: Int): Int {
        return when(nightMode) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> binding.modeSystem
            AppCompatDelegate.MODE_NIGHT_AUTO_TIME -> binding.modeAuto
            AppCompatDelegate.MODE_NIGHT_NO -> binding.modeLight
            AppCompatDelegate.MODE_NIGHT_YES -> binding.modeDark
            else -> binding.modeLight
        }.id
    }

    /**
     * Inverse of getIdByMode; an id that matches no button maps to MODE_NIGHT_NO, in line with the
     * light fallback there.
     */
    private fun getModeById(binding: NightModeDialogBinding, checkedId: Int): Int {
        return when(checkedId) {
            binding.modeDark.id -> AppCompatDelegate.MODE_NIGHT_YES
            binding.modeLight.id -> AppCompatDelegate.MODE_NIGHT_NO
            binding.modeSystem.id -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            binding.modeAuto.id -> AppCompatDelegate.MODE_NIGHT_AUTO_TIME
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    companion object {

        /**
         * The tag names this dialog inside the given fragment manager.
         */
        fun show(fragmentManager: FragmentManager) {
            NightModeDialog().show(fragmentManager, "NightModeSelectDialog")
        }
    }
}
