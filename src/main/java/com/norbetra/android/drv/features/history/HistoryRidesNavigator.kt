/*
 * Switches child screens inside the history container. init stores the container id and the child
 * fragment manager, and it must run before showDetail or onBack use them. The list is the root
 * screen, and each detail replaces it on the back stack. Back either pops one entry or finishes
 * the feature.
 */
package com.norbetra.android.drv.features.history

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import com.norbetra.android.core.fragments.setSlideAnimation
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailFragment
import com.norbetra.android.drv.features.history.list.HistoryRidesListFragment
import javax.inject.Inject

@HistoryRidesScope
internal class HistoryRidesNavigator @Inject constructor() {
   private var containerId: Int = -1
   private lateinit var fragmentManager: FragmentManager

   fun init(container: HistoryRidesContainer, savedInstanceState: Bundle?) {
      this.containerId = container.binding.container.id
      this.fragmentManager = container.childFragmentManager

      container.binding.toolbar.setNavigationOnClickListener { onBack() }

      // After recreation the fragment manager restores the list on its own, so adding it again
      // here would duplicate it.
      if (savedInstanceState == null) {
         fragmentManager.commitNow {
            add(containerId, HistoryRidesListFragment::class.java, null)
         }
      }
   }

   fun showDetail(rideId: String) {
      fragmentManager.commit {
         setSlideAnimation()
         replace(containerId, HistoryRidesDetailFragment.newInstance(rideId))
         addToBackStack(null)
      }
   }

   fun onBack() {
      if (!fragmentManager.popBackStackImmediate()) {
         HistoryRidesFeature.finishFeature(null)
      }
   }
}
