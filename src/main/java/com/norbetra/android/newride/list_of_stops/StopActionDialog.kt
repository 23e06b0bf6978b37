/*
 * Shows one stop's details in a bottom sheet, along with the action buttons that stop allows. Each
 * tap goes either to the customer-call use case or to the view model. newInstance parcels the
 * StopItem into the arguments, and onCreateView reads it back to fill the views. The view model's
 * state stream turns the progress overlay on and off, blocks cancelling while loading, and closes
 * the sheet on CLOSE. A separate dismiss-action stream can also close it.
 */
package com.norbetra.android.newride.list_of_stops

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.norbetra.android.base.fragment.RoundedBottomSheetDialogFragment
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase
import com.norbetra.android.newride.databinding.StopActionDialogBinding
import com.norbetra.android.newride.delivery.NoteForDriverFragment
import com.norbetra.android.newride.feature.component
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.parcelize.parcelableCreator
import com.google.android.material.button.MaterialButton
import com.norbetra.android.base.utils.setSingleClickListener

class StopActionDialog : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var callCustomerUseCase: CallCustomerUseCase

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var vmFactory: ViewModelFactory<StopActionDialogViewModel>

    private val viewModel by viewModels<StopActionDialogViewModel> { vmFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs first because the lazy viewModel delegate reads vmFactory, and the click
        // handlers use callCustomerUseCase.
        component.inject(this)
        val binding = StopActionDialogBinding.inflate(inflater, container, false)
        // The non-null assertion throws if the dialog was created without newInstance, because
        // then no Params is stored under KEY.
        val stopItem = requireArguments().getParcelable<Params>(KEY)!!.stopItem

        binding.title.text = getString(stopItem.data.titleResId)
        binding.currentTotal.text = stopItem.data.currentTotal

        binding.stopItem.bind(
            stopItem,
            true,
            {
                // The note fragment is shown with childFragmentManager, which ties it to this
                // dialog rather than to the host screen.
                NoteForDriverFragment.newInstance(it)
                    .show(childFragmentManager, null)
            },
            this,
            moneyFormatter,
            { _, _ -> },
        )

        // Each action reveals and wires only its own view, so buttons for actions missing from the
        // list keep whatever visibility the layout gives them.
        stopItem.actions.forEach {
            when (it) {
                is StopAction.Call -> binding.callPas.apply {
                    setText(it.textResId)
                    visible()
                    setOnClickListener { _ ->
                        callCustomerUseCase.currentLeg(it.legId, it.phoneNumber, "ListOfStopsDialog")
                    }
                }
                is StopAction.GoNow -> binding.goNow.set(it.textResId) { viewModel.goNow(it.legId) }
                is StopAction.PostponeByOne -> binding.postponeByOne.set { viewModel.postponeByOne(it.legId) }
                is StopAction.PostponeToEnd -> binding.postponeToEnd.set { viewModel.postponeToEnd(it.legId) }
                is StopAction.MarkAsNotSuccess -> binding.notSuccess.set(it.textResId) { viewModel.onCancelClicked(it.legId) }
                // ShowCannotChangeWarning is matched by equality rather than type and only reveals
                // the warning, with no click handling.
                StopAction.ShowCannotChangeWarning -> binding.warning.visible()
            }
        }

        viewModel.oldUiState.collect(this) { uiModel ->
            when {
                uiModel is LoadingOrData.Data && uiModel.data == StopActionDialogViewModel.UiModel.CLOSE -> dismiss()
                uiModel is LoadingOrData.Data && uiModel.data == StopActionDialogViewModel.UiModel.CONTENT -> binding.progressContainer.setProgress(false)
                uiModel is LoadingOrData.Loading -> binding.progressContainer.setProgress(true)
            }
            // Cancelability is recomputed on every emission: Loading gives false, and either Data
            // value gives true.
            isCancelable = uiModel !is LoadingOrData.Loading
        }

        viewModel.dismissDialogAction.actions.collectAsTransition(this) {
            dismiss()
        }

        return binding.root
    }

    /**
     * writeToParcel writes only the StopItem's own fields, so createFromParcel must read them back
     * through StopItem's creator; the two sides have to stay in step.
     */
    private data class Params(val stopItem: StopItem) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            stopItem.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel) = Params(parcelableCreator<StopItem>().createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<Params>(size)
            }
        }
    }

    companion object {
        /**
         * This is the single bundle key that newInstance writes and onCreateView reads.
         */
        private const val KEY = "key"

        fun newInstance(stopItem: StopItem) = StopActionDialog().apply {
            arguments = bundleOf(KEY to Params(stopItem))
        }
    }
}

/**
 * A null text keeps the button's existing label, which is how the two postpone buttons are shown.
 * Unlike the call button, these clicks go through setSingleClickListener.
 */
private fun MaterialButton.set(text: Int? = null, action: () -> Unit) {
    text?.let { setText(context.getString(it)) }
    visible()
    setSingleClickListener { action() }
}
