/*
 * Lets the driver write a problem report and sends it through FeedbackClient. Unsent text is kept
 * as a draft in DriverPreferencer: it is restored into the field when the view is created and
 * saved again on every pause. After a successful send, logUploaded makes onPause clear the draft
 * instead of saving it. On success the fragment thanks the user, hides the keyboard and returns
 * the activity to its main fragment.
 */
package com.nornera.app.norbetra.driver.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.nornera.app.norbetra.common.model.FeedbackClient
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.activity.DriverActivity
import com.nornera.app.norbetra.driver.databinding.FragmentReportProblemBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.showKeyboard
import javax.inject.Inject

class ProblemReportFragment : AbstractActionBarFragment(R.layout.fragment_report_problem) {

	@Inject
	lateinit var driverPreferencer: DriverPreferencer

	@Inject
	lateinit var feedbackClient: FeedbackClient

	/**
	 * Only the send callback sets this, and it stays true for this instance, so every later pause
	 * clears the draft.
	 */
	internal var logUploaded = false

	/**
	 * Binds to the layout already inflated by the superclass constructor. requireView makes access
	 * before the view exists throw.
	 */
	private val bindingDelegate: ViewBindingProperty<Fragment, FragmentReportProblemBinding> =
		viewBinding(
			viewBinder = { fragment: Fragment -> FragmentReportProblemBinding.bind(fragment.requireView()) },
			emptyVbCallback()
		)

	internal val binding: FragmentReportProblemBinding by bindingDelegate

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		driverComponent.inject(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		showKeyboard(binding.problemDescriptionEdt)

		driverPreferencer.getProblemReportMessage()?.let { binding.problemDescriptionEdt.setText(it) }

		binding.btnSendReport.setOnClickListener {
			// The second argument runs on success. The cast requires the host activity to be a
			// DriverActivity.
			feedbackClient.reportProblem(binding.problemDescriptionEdt.text.toString(), {
				logUploaded = true
				Toast.makeText(activity, R.string.thx_for_reporting_problem, Toast.LENGTH_SHORT).show()
				Util.hideKeyboard(activity, binding.problemDescriptionEdt)
				(activity as DriverActivity).switchToMainFragment()
			})
		}
	}

	override fun onPause() {
		super.onPause()
		if (logUploaded) {
			driverPreferencer.setProblemReportMessage(null)
		} else {
			driverPreferencer.setProblemReportMessage(binding.problemDescriptionEdt.text.toString())
		}
	}

	override fun onPrepareActionBar(): Boolean {
		actionBarController.setTitle(getString(R.string.report_problem_app_title))
		return true
	}
}
