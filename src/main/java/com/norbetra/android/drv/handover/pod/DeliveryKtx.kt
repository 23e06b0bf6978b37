/*
 * Builds the chain of proof-of-delivery screens for a drop-off, and sets up a text view that shows
 * a privacy-policy link. createPoDScreen picks the first screen from the proof mode, and each
 * screen carries the screen that follows it, so the returned value is the head of the whole flow.
 * The person type from getPersonType is passed into the intro and choose screens. setPrivacyPolicy
 * stands apart from the screen logic.
 */
package com.norbetra.android.drv.handover.pod

import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.handover.PoDScreen
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryDropOffType
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryMode

/**
 * HANDOVER maps to the recipient and RETURN to the sender; the when has no else, so any new
 * drop-off type must be mapped here before this compiles.
 */
fun DeliveryDropOff.getPersonType(): PersonType {
    return when (deliveryType) {
        DeliveryDropOffType.HANDOVER -> PersonType.RECIPIENT
        DeliveryDropOffType.RETURN -> PersonType.SENDER
    }
}

internal fun DeliveryDropOff.createPoDScreen(): PoDScreen? {
    val personType = this.getPersonType()

    val proofSpeciffication = details.proofSpecification

    // Screens nest as next steps, with null ending the flow; for example, CODE_DOCUMENT_WITH_SIGN
    // yields code, then document, then signature.
    return when (proofSpeciffication?.mode) {
        ProofOfDeliveryMode.CODE_DOCUMENT_WITH_SIGN -> PoDScreen.CodeScreen(
            null,
            PoDScreen.DocumentScreen(
                PoDScreen.SignatureScreen(null)
            ),
            R.string.no_code_id_signature
        )
        ProofOfDeliveryMode.CODE_DOCUMENT -> PoDScreen.CodeScreen(
            null,
            PoDScreen.DocumentScreen(null),
            R.string.no_code_id
        )
        ProofOfDeliveryMode.CODE_SIGN -> PoDScreen.CodeScreen(
            null,
            PoDScreen.SignatureScreen(null),
            R.string.no_code_signature
        )
        ProofOfDeliveryMode.SIGN -> PoDScreen.IntroPoDScreen(
            IntroPoDFragment.Params(
                personType,
                R.string.signature,
                R.drawable.ic_edit_big
            ),
            PoDScreen.SignatureScreen(null)
        )
        // This mode goes straight to a choose screen, with no next screen set here.
        ProofOfDeliveryMode.DOCUMENT_SIGN -> PoDScreen.ChoosePoDScreen(
            personType,
            null
        )
        ProofOfDeliveryMode.NAME_WITH_SIGN -> PoDScreen.IntroPoDScreen(
            IntroPoDFragment.Params(
                personType,
                R.string.name_and_signature,
                R.drawable.ic_id_plus_signature
            ),
            PoDScreen.NameScreen(
                PoDScreen.SignatureScreen(null)
            )
        )
        ProofOfDeliveryMode.DOCUMENT_WITH_SIGN -> PoDScreen.IntroPoDScreen(
            IntroPoDFragment.Params(
                personType,
                R.string.id_info_and_signature,
                R.drawable.ic_id_plus_signature
            ),
            PoDScreen.DocumentScreen(
                PoDScreen.SignatureScreen(null)
            )
        )
        ProofOfDeliveryMode.DOCUMENT -> PoDScreen.IntroPoDScreen(
            IntroPoDFragment.Params(
                personType,
                R.string.id_info,
                R.drawable.ic_id_info
            ),
            PoDScreen.DocumentScreen(null)
        )
        // NONE and a missing proof specification both return null, so callers must handle a
        // delivery with no proof step.
        ProofOfDeliveryMode.NONE -> null
        null -> null
    }

}


internal fun TextView.setPrivacyPolicy(inputParams: HandoverFeature.InputParams) {
    // The URL is put into the string resource, then parsed as legacy-mode HTML so its link becomes
    // a span.
    text = HtmlCompat.fromHtml(
        context.getString(R.string.proof_of_delivery_privacy_policy, inputParams.privacyPolicyUrl),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
    setLinkTextColor(ContextCompat.getColor(context, R.color.brand_blue))
    // Without this movement method, the link is drawn but does not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
