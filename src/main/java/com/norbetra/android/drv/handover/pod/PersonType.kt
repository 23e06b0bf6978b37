/*
 * Defines the two roles a person can have at a handover, recipient and sender. Each role carries
 * the string resource ids its screens need: the role label, the verify prompt and button, the code
 * instructions, and the name, signature and document headings. Callers pick a text by role through
 * these fields, such as nameTitle for the name screen.
 */
package com.norbetra.android.drv.handover.pod

import android.os.Parcelable
import androidx.annotation.StringRes
import com.norbetra.android.drv.handover.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PersonType(
    @StringRes val title: Int,
    @StringRes val verify: Int,
    @StringRes val verifyButton: Int,
    @StringRes val instructionCode: Int,
    @StringRes val nameTitle: Int,
    @StringRes val signatureTitle: Int,
    @StringRes val documentTitle: Int
) : Parcelable {
    RECIPIENT(
        R.string.common_recipient,
        R.string.verify_recipient,
        R.string.enter_recipients_info,
        R.string.verification_code_instruction_recipient,
        R.string.recipient_name,
        R.string.recipient_signature,
        R.string.recipient_identification
    ),
    /**
     * SENDER's documentTitle is recipient_identification, the same resource RECIPIENT uses.
     */
    SENDER(
        R.string.common_sender,
        R.string.verify_sender,
        R.string.enter_senders_info,
        R.string.verification_code_instruction_sender,
        R.string.sender_name,
        R.string.sender_signature,
        R.string.recipient_identification
    )
}
