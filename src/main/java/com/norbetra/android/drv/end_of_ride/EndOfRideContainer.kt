/*
 * Shows the end-of-ride flow as a dialog the user cannot dismiss, with a toolbar and a container
 * in which the navigator places screen fragments. It injects itself in onCreate, so the feature's
 * component must already exist. When the view is built, it passes the fragment, the child fragment
 * manager, the container and the saved state to the navigator.
 */
package com.norbetra.android.drv.end_of_ride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.drv.end_of_ride.databinding.EndOfRideContainerBinding
import com.norbetra.android.infra.base.dialog.LogDialogFragment

import javax.inject.Inject

class EndOfRideContainer : LogDialogFragment(true), ChangeTitle {

	private lateinit var binding: EndOfRideContainerBinding

	@Inject
	lateinit var navigator: EndOfRideNavigator

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		endOfRideComponent.inject(this)
		isCancelable = false
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = EndOfRideContainerBinding.inflate(inflater, container, false)

		navigator.init(
			this,
			childFragmentManager,
			binding.screenContainer,
			savedInstanceState
		)

		return binding.root
	}

	override fun changeTitle(title: String) {
		binding.toolbar.title = title
	}
}
