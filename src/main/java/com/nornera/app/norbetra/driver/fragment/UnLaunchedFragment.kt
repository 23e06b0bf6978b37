/*
 * Closing screen that hides the action bar and finishes the host activity when its close button is
 * tapped. The layout is inflated in onCreateView and then bound lazily from requireView, so the
 * binding is only read from onViewCreated onward.
 */
package com.nornera.app.norbetra.driver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.FragmentUnlaunchedBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.base.utils.setSingleClickListener

class UnLaunchedFragment: AbstractActionBarFragment() {
	/**
	 * The binder wraps the view returned by onCreateView rather than inflating a new one.
	 */
	private val bindingDelegate = viewBinding(
		viewBinder = { fragment: UnLaunchedFragment -> FragmentUnlaunchedBinding.bind(fragment.requireView()) },
		emptyVbCallback()
	)

	private val binding: FragmentUnlaunchedBinding by bindingDelegate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		driverComponent.inject(this)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_unlaunched, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.unlaunchedCloseBtn.setSingleClickListener {
			// This finishes the whole host activity, not just this fragment.
			requireActivity().finish()
		}
	}

	override fun onPrepareActionBar(): Boolean = actionBarController.run {
		setIsHidden(true)
		true
	}

	companion object {

		private val TAG = "ltg-${UnLaunchedFragment::class.java.name}"

	}
}
