/*
 * Shows the end-of-ride screen where the driver rates the passenger. It reads a RatingInfo from
 * the fragment arguments, builds RatingViewModel through its assisted factory, and binds the view
 * model's state to the layout. Rating bar changes go to changeRating, which drives what is
 * visible, and the done button hands the rating and comment to sendEndOfRideData.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norbetra.android.basedrv.parcelable.RatingInfoWrapper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.setTitle
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.core.utils.hideKeyboard
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv.end_of_ride.databinding.RatingFragmentBinding
import com.norbetra.android.drv.end_of_ride.endOfRideComponent
import com.norbetra.android.drv_open_api.models.RatingInfo
import com.norbetra.android.utils.visible
import javax.inject.Inject

internal class RatingFragment :
    LogFragment(R.layout.rating_fragment) {

    /**
     * Set by endOfRideComponent.inject in onCreate; the view model delegate reads it, so the view
     * model must not be accessed before onCreate.
     */
    @Inject lateinit var factory: RatingViewModel.Factory

    val params: RatingInfo by lazy {
        // Expects a RatingInfoWrapper under "ASSISTED_KEY" and unwraps it to the RatingInfo the
        // view model is built from; this runs once, on first access.
        arguments?.get("ASSISTED_KEY").let {
            (it as RatingInfoWrapper).toSource()
        }
    }

    private val viewModel: RatingViewModel by assistedViewModel {
        factory.create(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        endOfRideComponent.inject(this)
        setTitle(R.string.driver_actionbar_rate_passenger)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RatingFragmentBinding.bind(view)

        viewModel.uiState.collectAsUi(this) {
            // The done button stays hidden while loading; once content arrives, the block below
            // sets its visibility from isDoneVisible.
            binding.doneButton.visible(it !is UiModel.Loading)
            binding.progressContainer.setUiModel(it) {
                binding.lowRateInfo.visible(it.isLowRateInfoVisible)
                binding.doneButton.visible(it.isDoneVisible)
                // The incentive text shows exactly when the done button is hidden, that is, until
                // a rating above 0 is chosen.
                binding.incentiveToRate.visible(!it.isDoneVisible)
            }
        }

        binding.doneButton.setOnClickListener {
            // The rating is truncated to an Int, so 3.5 stars are sent as 3.
            viewModel.sendEndOfRideData(
                rating = binding.ratingBar.rating.toInt(),
                comment = binding.ratingComment.value
            )
        }

        // The name and photo are read once from the current state, not on each emission.
        binding.nameView.text = viewModel.uiState.data.clientInfo.name
        // The avatar drawable serves as both placeholder and error image, cropped to a circle like
        // the loaded photo.
        val options = RequestOptions.placeholderOf(R.drawable.ic_avatar)
            .circleCrop()
            .error(R.drawable.ic_avatar)
        Glide.with(this@RatingFragment)
            .load(viewModel.uiState.data.clientInfo.imageUrl)
            .apply(options)
            .into(binding.profilePhoto)

        with(binding.ratingBar) {
            setOnRatingBarChangeListener { _, rating, _ ->
                viewModel.changeRating(rating)
            }
            // Seeds the state from the bar's current value, because the listener only fires on a
            // change. A bar at 0 hides the done button and shows the low-rate info.
            viewModel.changeRating(rating)
        }

        // Hides the comment field's keyboard when the fragment pauses.
        runOnPause {
            hideKeyboard(binding.ratingComment.inputEdit)
        }
    }
}
