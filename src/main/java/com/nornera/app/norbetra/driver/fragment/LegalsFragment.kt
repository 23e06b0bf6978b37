/*
 * Legal screen with terms and privacy links that opens each link in an external viewer. Injection
 * in onCreate runs before onCreateView, so the click listeners can already use drvConfigClient.
 */
package com.nornera.app.norbetra.driver.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nornera.app.norbetra.common.util.startActivitySafe
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.FragmentLegalsBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import javax.inject.Inject

class LegalsFragment: AbstractActionBarFragment() {

	@Inject
	lateinit var drvConfigClient: DrvConfigClient

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		driverComponent.inject(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		// attachToRoot is false because the fragment returns the root itself.
		val binding = FragmentLegalsBinding.inflate(inflater, container, false)

		// The URL is read at tap time, not when the view is built, so config changes made after
		// creation are picked up.
		binding.termsAndConditions.setOnClickListener {
			showUrl(drvConfigClient.toSUrlDriver)
		}
		binding.privacyPolicy.setOnClickListener {
			showUrl(drvConfigClient.privacyPolicyUrlDriver)
		}

		return binding.root
	}

	override fun onPrepareActionBar(): Boolean = actionBarController.run {
		setTitle(getString(R.string.tos_common_title))
		true
	}

	/**
	 * A null URL is silently ignored. Otherwise a VIEW intent with NEW_TASK is started through
	 * startActivitySafe.
	 */
	private fun showUrl(url: String?) {
		if (url == null) {
			return
		}
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
			flags = Intent.FLAG_ACTIVITY_NEW_TASK
		}
		startActivitySafe(this, intent)
	}
}
