/*
 * Shows a dialog overlay with a title, a message and an optional action button, choosing its
 * content from a Parcelable Params kept in the fragment arguments. The companion show stores the
 * params under "ASSISTED_KEY" and displays the dialog under TAG, and onViewCreated reads them back
 * to pick the ban or auto-off content. Both cases go through displayMessageOverlay, which fills
 * the views. Ban descriptions are parsed as HTML, and the links in them can be tapped.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.overlay

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.FragmentMessageOverlayBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.android.basedrv.parcelable.DriverBanWrapper
import com.norbetra.android.drv_open_api.models.DriverBan
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class MessageOverlayFragment : LogDialogFragment(true) {

    companion object {
        const val TAG = "MessageOverlayFragment"

        fun show(fragmentManager: FragmentManager, params: Params) {
            val fragment = fragmentManager.findFragmentByTag(TAG) as? MessageOverlayFragment
            // While an instance with this tag is still added, any further call returns here, so
            // its params are dropped and only one overlay is on screen.
            if (fragment?.isAdded == true) {
                return
            }

            val newFragment = MessageOverlayFragment().apply {
                arguments = bundleOf("ASSISTED_KEY" to params)
            }
            newFragment.show(fragmentManager, TAG)
        }
    }

    @Inject
    lateinit var driverStateRepository: DriverStateRepository

    private val binding by viewBinding(FragmentMessageOverlayBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before the view is created, so the injected field is already set by
        // the time onViewCreated runs.
        driverComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_message_overlay, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The cast expects arguments holding a Params under this key, as show writes them, and it
        // throws when they are missing.
        val params = arguments?.get("ASSISTED_KEY") as Params

        // Params is not sealed, so an implementation not listed here matches no branch and leaves
        // the layout's default text.
        when (params) {
            is Params.BanOverlay -> showBanDialog(params.ban.toSource())
            is Params.SimpleOverlay -> when (params.type) {
                Params.Type.AUTO_OFF -> showAutoOffOverlay()
            }
        }
    }

    private fun displayMessageOverlay(
        titleText: String,
        messageText: CharSequence,
        btnText: String? = null,
        btnOnClickListener: View.OnClickListener? = null
    ) {
        binding.title.text = titleText

        binding.message.text = messageText
        // The message text needs LinkMovementMethod for URL spans, such as those from parsed HTML,
        // to react to taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()

        // The button is shown only when both a non-empty label and a listener are passed, so the
        // two callers in this class, which pass neither, always hide it.
        if (btnText.isNullOrEmpty() || btnOnClickListener == null) {
            binding.actionButton.gone()
        } else {
            binding.actionButton.visible()
            binding.actionButton.text = btnText
            binding.actionButton.setOnClickListener {
                btnOnClickListener.onClick(it)
                // The overlay closes after the listener runs; dismissAllowingStateLoss avoids an
                // exception if state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showAutoOffOverlay() {
        displayMessageOverlay(
            getString(R.string.drv_auto_off_title),
            getString(R.string.drv_auto_off_message)
        )
    }

    private fun showBanDialog(ban: DriverBan) {
        displayMessageOverlay(
            ban.title,
            HtmlCompat.fromHtml(
                ban.description,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }

    /**
     * Being Parcelable lets each variant go into the arguments Bundle and come back after the
     * fragment is recreated.
     */
    interface Params : Parcelable {

        @Parcelize
        data class BanOverlay(val ban: DriverBanWrapper) : Params

        @Parcelize
        data class SimpleOverlay(val type: Type) : Params

        enum class Type {
            AUTO_OFF,
        }
    }
}
