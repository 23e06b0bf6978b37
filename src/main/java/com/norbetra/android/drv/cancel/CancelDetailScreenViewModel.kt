/*
 * Drives a cancellation-details screen. The UI state loads a cancel reason from
 * CancelInfoDataHolder: for the current ride it looks the reason up by key, and for the whole ride
 * it takes the first listed reason. It then maps that reason's proof requirements to a UiModel.
 * onCancelClicked checks the comment and photo against those requirements and re-emits the model
 * with error flags if either is missing; otherwise it runs the cancel use case. It returns early
 * while uiState has no data, and it relies on the loader having set reason.
 */
package com.norbetra.android.drv.cancel

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv.cancel.views.PhotoValidation
import com.norbetra.android.drv_open_api.models.LegCancelProofs
import com.norbetra.android.drv_open_api.models.LegFailReasonInfo
import com.norbetra.android.infra.base.components.ValidationInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.parcelize.Parcelize

class CancelDetailScreenViewModel @AssistedInject constructor(
    @Assisted private val params: Params,
    cancelInfoDataHolder: CancelInfoDataHolder,
    private val cancelLegUseCase: CancelLegUseCase,
    private val cancelNavigator: CancelNavigator,
) : LogViewModel() {

    sealed interface Params : Parcelable {
        @Parcelize
        data class CurrentRide(val reason: String, val buttonTitle: String) : Params

        @Parcelize
        object WholeRide : Params
    }

    /**
     * Assigned only inside the uiState loader. Reading it before that load runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reason: LegFailReasonInfo

    data class UiModel(
        val subtitle: String,
        val driverCommentInputDescription: String,
        val driverPhotoDescription: String,
        val callCheckDescription: String? = null,
        val waitingCheckDescription: String? = null,
        val validationInfo: ValidationInfo?,
        val photoValidation: PhotoValidation?,
        val title: String
    )

    /**
     * Both branches assume proofs is non-null, so a null proofs throws at the !! operator. For
     * WholeRide, first() throws when the reasons list is empty.
     */
    val uiState = LoadingUiState(viewModelScope) {
        when (params) {
            is Params.CurrentRide -> {
                reason = cancelInfoDataHolder.getReason(params.reason)
                reason.proofs!!.toUiModel(params.buttonTitle)
            }
            Params.WholeRide -> {
                val cancelInfo = cancelInfoDataHolder.getRideCancelInfo()
                reason = cancelInfo.reasons.first()
                reason.proofs!!.toUiModel(cancelInfo.title)
            }
        }
    }

    fun onCancelClicked(comment: String, bitmapPhoto: Bitmap?) {
        val content = uiState.data ?: return

        // A comment is required only when validationInfo exists, which means
        // driverCommentInputMandatory was true. For example, a comment of "  " on such a reason is
        // invalid.
        val commentInvalid = comment.isBlank() && content.validationInfo != null
        val photoInvalid = bitmapPhoto == null && content.photoValidation != null

        // Each flag comes from its own check. With a blank mandatory comment and a supplied photo,
        // only the comment error is shown and the photo request stays false.
        if (commentInvalid || photoInvalid) {
            uiState.loadContent(viewModelScope) {
                content.copy(
                    validationInfo = content.validationInfo?.copy(isErrorShown = commentInvalid),
                    photoValidation = content.photoValidation?.copy(isOnlineRequested = photoInvalid)
                )
            }
            return
        }

        uiState.load(viewModelScope) {
            try {
                // Block leaving the screen while the cancellation is in progress
                cancelNavigator.cancelable = false
                // wholeRide is true only for Params.WholeRide, and a blank comment is sent as
                // null.
                cancelLegUseCase.executeAndFinish(
                    reason = reason.reason,
                    wholeRide = params is Params.WholeRide,
                    comment = comment.ifBlank { null },
                    photo = bitmapPhoto
                )
            } finally {
                // Runs in finally, so cancelable is restored even when the use case throws.
                cancelNavigator.cancelable = true
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(params: Params): CancelDetailScreenViewModel
    }
}

private fun LegCancelProofs.toUiModel(buttonTitle: String): CancelDetailScreenViewModel.UiModel {
    // A null ValidationInfo or PhotoValidation marks the input as optional. onCancelClicked uses
    // that null to skip the check.
    val validationInfo = if (driverCommentInputMandatory) {
        ValidationInfo(true, false, false, StringResource(R.string.required_field))
    } else null
    val photoValidation = if (driverPhotoMandatory) {
        PhotoValidation(true, false, StringResource(R.string.photo_required))
    } else null
    // subtitle takes the proofs title. title takes buttonTitle, which for WholeRide is the ride
    // cancel info title.
    return CancelDetailScreenViewModel.UiModel(
        subtitle = title,
        driverCommentInputDescription = driverCommentInputDescription,
        driverPhotoDescription = driverPhotoDescription,
        callCheckDescription = callCheckDescription,
        waitingCheckDescription = waitingCheckDescription,
        validationInfo = validationInfo,
        photoValidation = photoValidation,
        title = buttonTitle
    )
}
