/*
 * Bottom sheet that shows a driver note with clickable links, taking its text and display mode
 * from a Parcelable Params stored in its arguments. onCreate injects the dialog flow before any
 * view is built, so the close handler can reach it. newInstance stores Params with showAsDialog
 * true for standalone use, while createNoteForDriverScreen builds a flow screen with showAsDialog
 * false.
 */
package com.norbetra.android.newride.delivery

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment
import com.norbetra.android.newride.databinding.NoteForDriverFragmentBinding
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.navigation.DialogScreenFlow
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NoteForDriverFragment : LogBottomSheetDialogFragment() {

    @Inject
    lateinit var dialogScreenFlow: DialogScreenFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = NoteForDriverFragmentBinding.inflate(inflater, container, false)

        // If the arguments or this key are missing, the cast throws, so every instance needs
        // Params stored under this key.
        val params = arguments?.get("ASSISTED_KEY") as Params

        // Height emission is turned off only in standalone dialog mode; the flow-hosted mode keeps
        // it.
        if (params.showAsDialog) {
            binding.root.isEmitHeightDisabled = true
        }

        with(binding.notes) {
            text = params.noteForDriver
            // LinkMovementMethod makes link spans in the note respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // A standalone dialog dismisses itself, while a flow-hosted one asks the flow to hide it,
        // since the flow showed it.
        binding.seeLess.setOnClickListener {
            if (params.showAsDialog) {
                dismiss()
            } else {
                dialogScreenFlow.hideDialog()
            }
        }

        return binding.root
    }

    companion object {
        fun newInstance(
            noteForDriver: String,
        ): NoteForDriverFragment {
            return NoteForDriverFragment()
                .apply {
                    arguments = bundleOf(
                        "ASSISTED_KEY" to Params(
                            noteForDriver = noteForDriver,
                            showAsDialog = true,
                        )
                    )
                }
        }
    }

    @Parcelize
    data class Params(
        val noteForDriver: String,
        val showAsDialog: Boolean,
    ) : Parcelable
}
