/*
 * Builds a dialog of action buttons for a delivery leg and wires each button to a navigation or
 * output action. It reads Params from the fragment arguments under "ASSISTED_KEY". When Params are
 * present, it adds a package-list button if the leg has packages, plus one button for each driver
 * link. A support button and the back button are always wired, so without Params the dialog still
 * offers those two actions.
 */
package com.norbetra.android.newride.taxi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.DeliveryLegDetailsWrapper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.DeliveryKind
import com.norbetra.android.newride.databinding.InstructionButtonBinding
import com.norbetra.android.newride.databinding.InstructionsFragmentBinding
import com.norbetra.android.newride.delivery.createPackageScreen
import com.norbetra.android.newride.di.OutputFlow
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.navigation.DialogScreenFlow
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

internal class InstructionsFragment : LogFragment(R.layout.instructions_fragment) {
    private val binding: InstructionsFragmentBinding by viewBinding(InstructionsFragmentBinding::bind)

    @Inject
    lateinit var dialogScreenFlow: DialogScreenFlow

    @Inject
    lateinit var outputFlow: OutputFlow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so dialogScreenFlow and outputFlow are unset before
        // onViewCreated, and any earlier access would throw.
        component.inject(this)
        // Clears any children the container already holds, so it contains only the buttons added
        // below, in the order they are added.
        binding.instructionButtons.removeAllViews()

        // The safe call and nullable cast yield null when there are no arguments or no value under
        // the key.
        val params = arguments?.get("ASSISTED_KEY") as Params?
        if (params != null) {
            // toSource turns the parcelable wrapper back into the details, and both the package
            // and link branches read from this one value.
            val legDetails = params.legDetails.toSource()
            if (legDetails.packages.isNotEmpty()) {
                binding.instructionButtons.addInstructionButton(
                    drawableRes = R.drawable.ic_baseline_library_books_24,
                    text = getString(R.string.instructions_delivery_list_menu_title),
                ) {
                    dialogScreenFlow.showDialog(
                        createPackageScreen(
                            packages = legDetails.packages,
                            deliveryKind = params.deliveryKind,
                        )
                    )
                }
            }
            // Each link gets its own button in list order, and a null title falls back to the
            // generic instructions string.
            legDetails.linksForDriver.forEach { link ->
                binding.instructionButtons.addInstructionButton(
                    drawableRes = R.drawable.ic_baseline_open_in_new_24,
                    text = link.title ?: getString(R.string.instructions_menu_title),
                ) {
                    // Parsing or starting the view intent can throw, for example when no app
                    // handles the URL; the exception is swallowed, so the tap simply does nothing.
                    try {
                        val open = Intent(Intent.ACTION_VIEW, Uri.parse(link.url))
                        startActivity(open)
                    } catch (ignore: Exception) {}
                }
            }
        }

        binding.instructionButtons.addInstructionButton(
            drawableRes = R.drawable.ic_baseline_sports_soccer_24,
            text = getString(R.string.instructions_help_contact_menu_title),
        ) {
            // Emits the support event before closing this dialog, so the event is sent even though
            // the dialog goes away.
            outputFlow.emit(RideFeature.OutputEvent.OpenSupportDialog)
            dialogScreenFlow.hideDialog()
        }

        binding.back.setOnClickListener {
            dialogScreenFlow.hideDialog()
        }
    }

    /**
     * Inflates a new button for each call and appends it to the receiver layout. LayoutParams(-1,
     * -2) means match-parent width and wrap-content height, and an 8dp top margin separates the
     * buttons.
     */
    private fun LinearLayout.addInstructionButton(
        @DrawableRes drawableRes: Int,
        text: String,
        onClick: () -> Unit,
    ) {
        val button = InstructionButtonBinding.inflate(LayoutInflater.from(context))
        button.root.setIconResource(drawableRes)
        button.root.text = text
        button.root.setOnClickListener { onClick() }
        addView(button.root, LinearLayout.LayoutParams(-1, -2).apply {
            setMargins(0, 8.dpToPx(context), 0, 0)
        })
    }

    /**
     * Parcelable, so it can be stored in the fragment's argument Bundle and read back in
     * onViewCreated.
     */
    @Parcelize
    data class Params(
        val legDetails: DeliveryLegDetailsWrapper,
        val deliveryKind: DeliveryKind,
    ) : Parcelable
}
