/*
 * Fragment that hosts the debt screen: onCreate injects the navigator from DebtFeature's component
 * and sends back presses to it, and onCreateView renders DebtContainer in a themed ComposeView.
 */
package com.norbetra.android.drv.debt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.drv.base.theme.withThemedContent
import javax.inject.Inject

class DebtFragment : LogFragment(), CustomToolbarFragment {

    companion object {
        fun newInstance() = DebtFragment()
    }

    @Inject
    lateinit var navigator: DebtNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the back listener and onCreateView use the lateinit navigator,
        // and it needs DebtFeature.start to have built the component first.
        DebtFeature.component.inject(this)

        addBackPressedListener {
            navigator.back()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The view is built in code, so the inflater and container arguments go unused.
        return ComposeView(context)
            .withThemedContent {
                DebtContainer(navigator)
            }
    }
}
