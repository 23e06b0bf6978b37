/*
 * Dialog fragment that hosts the Compose feedback screen and binds it to a view model built by the
 * injected factory.
 */
package com.norbetra.android.drv.features.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

internal class FeedbackFragment : LogDialogFragment(true) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<FeedbackViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection reads the feature's component, so the feature must be started before this
        // fragment is created.
        FeedbackFeature.component.inject(this)

        setCustomBackPressed {
            // Back press finishes the whole feature with a null result rather than only dismissing
            // the dialog.
            FeedbackFeature.finishFeature(null)
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate is scoped to the fragment, so the view model survives view recreation.
        val viewModel: FeedbackViewModel by viewModels { vmFactory }
        return ComposeView(requireContext()).withThemedContent {
            FeedbackScreen(contract = viewModel)
        }
    }
}
