/*
 * Shows a retry dialog whose title and description depend on the Params type passed in the
 * fragment arguments, and asks RetryViewModel to reload the ride when the button is tapped.
 * createRetryScreen wraps the chosen type in Params and pairs it with this fragment class in a
 * DialogScreen. Dependencies are injected in onCreate, before the view model is first used.
 */
package com.norbetra.android.newride.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.core.navigation.DialogScreen
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.newride.R
import com.norbetra.android.newride.databinding.RetryConnectionFragmentBinding
import com.norbetra.android.newride.feature.component
import javax.inject.Inject

class RetryFragment : Fragment(R.layout.retry_connection_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<RetryViewModel>

    private val viewModel by viewModels<RetryViewModel> { vmFactory }

    private val binding: RetryConnectionFragmentBinding by viewBinding(RetryConnectionFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the lazy viewModels factory reads the
        // lateinit vmFactory and would throw if it were unset.
        component.inject(this@RetryFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        // Screen params are passed in the fragment arguments by the dialog navigation
        val params = arguments?.get("ASSISTED_KEY") as Params

        // The when covers both enum constants, so every Params type sets both texts.
        when (params.type) {
            Params.Type.NO_CONNECTION -> {
                title.text = getString(R.string.no_internet_title)
                description.text = getString(R.string.no_internet_description)
            }
            Params.Type.SERVER_ISSUE -> {
                title.text = getString(R.string.server_error_title)
                description.text = getString(R.string.server_error_description)
            }
        }

        // Each tap starts a new reload; RetryViewModel cancels any reload still running.
        tryAgainButton.setOnClickListener {
            viewModel.reloadRide()
        }
    }

    /**
     * Only the enum name is parcelled, so writeToParcel and createFromParcel must stay symmetric.
     */
    data class Params(val type: Type) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
        }

        enum class Type {
            NO_CONNECTION,
            SERVER_ISSUE;
        }

        /**
         * Naming the companion CREATOR gives the outer class the static CREATOR field that
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                // A null string fails at !!, and a name with no matching constant makes valueOf
                // throw.
                return Params(Type.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}

internal fun createRetryScreen(type: RetryFragment.Params.Type): DialogScreen {
    return DialogScreen(RetryFragment::class, RetryFragment.Params(type))
}
