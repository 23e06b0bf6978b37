/*
 * Hosts the ride-history flow as a fragment with a toolbar and a child container whose screens
 * HistoryRidesNavigator manages. It injects itself in onCreate, then hands itself to the navigator
 * once the view exists. Back presses go to the navigator, and title changes go to the toolbar.
 */
package com.norbetra.android.drv.features.history

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.features.databinding.HistoryRideContainerBinding
import javax.inject.Inject

internal class HistoryRidesContainer : LogFragment(R.layout.history_ride_container), ChangeTitle, CustomToolbarFragment {
   @Inject
   lateinit var navigator: HistoryRidesNavigator

   internal val binding by viewBinding(HistoryRideContainerBinding::bind)

   override fun changeTitle(title: String) {
      binding.toolbar.title = title
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // This has to run before onViewCreated, because the navigator field is used there.
      component.inject(this)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      navigator.init(this, savedInstanceState)

      addBackPressedListener { navigator.onBack() }
   }
}
