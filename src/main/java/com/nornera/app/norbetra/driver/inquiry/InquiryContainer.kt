/*
 * Hosts an inquiry screen for one order id inside a tagged fragment added to a given fragment
 * manager. The companion's showIfNotExist adds it, or replaces it when the open one belongs to
 * another order; hide removes it. After the view exists, each non-null inquiry from InquiryService
 * swaps a fresh DriverSearchInquiryFragment into the inner container.
 */
package com.nornera.app.norbetra.driver.inquiry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryFragment
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsTransition
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class InquiryContainer : LogFragment(R.layout.inquiry_container), CustomToolbarFragment {

    @Inject
    lateinit var inquiryService: InquiryService

    /**
     * Set only by show; the !! throws if the fragment was built without these arguments.
     */
    val orderId: String
        get() = requireArguments().getString(ORDER_ID_ARG_KEY)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit inquiryService.
        driverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are dropped, so the content area stays as it is until an inquiry exists.
        inquiryService.currentInquiry
            .filterNotNull()
            .collectAsTransition(this) { inquiry ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.content_container, getContainedFragment())
                    .commit()
            }
    }

    private fun getContainedFragment() = DriverSearchInquiryFragment.createInstance()

    companion object {
        private const val TAG = "InquiryContainer"
        private const val ORDER_ID_ARG_KEY = "orderId"

        fun showIfNotExist(fragmentManager: FragmentManager, orderId: String) {
            val inquiryFragment = fragmentManager.findFragmentByTag(TAG)
            if (inquiryFragment == null) {
                show(fragmentManager, orderId)
            } else {
                // The tag is only used by this class, so the cast is expected to hold.
                inquiryFragment as InquiryContainer
                // Example: the open container holds "A" and "B" is requested, so it is removed and
                // a new one added; requesting "A" again does nothing.
                if (inquiryFragment.orderId != orderId) {
                    hide(fragmentManager)
                    show(fragmentManager, orderId)
                }
            }
        }

        private fun show(fragmentManager: FragmentManager, orderId: String) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(
                R.id.inquiry_container,
                InquiryContainer().apply {
                    arguments = Bundle().apply {
                        putString(ORDER_ID_ARG_KEY, orderId)
                    }
                },
                TAG
            )
            // commitNow lets the next findFragmentByTag see the new fragment at once.
            transaction.commitNow()
        }

        fun hide(fragmentManager: FragmentManager) {
            // Does nothing when no fragment has this tag.
            fragmentManager.findFragmentByTag(TAG)?.let { fragment ->
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitNow()
            }
        }
    }
}
