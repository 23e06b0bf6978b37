/*
 * Shows a dialog for transferring packages at a delivery depot. The view model is created lazily
 * on first use, from Params read out of the fragment arguments. onCreate injects dependencies.
 * onCreateView then wires the toolbar and buttons to view model actions and collects oldUiState.
 * Each Data state fills the texts, optional instruction GIF and package list, while Loading only
 * shows progress. Packages are rendered as one flat list: each package row is followed by the rows
 * of its parcels.
 */
package com.norbetra.android.newride.depot

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.basedrv.parcelable.DeliveryDepotWrapper
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import com.norbetra.android.newride.R
import com.norbetra.android.newride.databinding.PackageItemBinding
import com.norbetra.android.newride.databinding.PackagesTransferFragmentBinding
import com.norbetra.android.newride.databinding.ParcelItemBinding
import com.norbetra.android.newride.feature.component
import com.norbetra.android.utils.visible
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class PackagesTransferFragment : LogDialogFragment(true) {

    /**
     * Stored in the fragment arguments under "ASSISTED_KEY", which is where the view model factory
     * looks it up.
     */
    @Parcelize
    data class Params(
        val deliveryDepotWrapper: DeliveryDepotWrapper
    ) : Parcelable

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: PackagesTransferViewModel.Factory

    // The view model is built from the Params passed in the fragment arguments.
    private val viewModel: PackagesTransferViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("DEPRECATION")
                val params = arguments?.get("ASSISTED_KEY") as Params
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(params.deliveryDepotWrapper.toSource()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView first touches viewModel, because the
        // factory reads the lateinit viewModelFactory.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = PackagesTransferFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            setNavigationOnClickListener { dismiss() }
            setNavigationIcon(R.drawable.ic_chevron_down)
        }
        binding.mainButton.init(this) {
            viewModel.packagesInBox()
        }
        binding.cancelButton.setSingleClickListener {
            viewModel.onCancelClicked()
        }

        // Only two states change the screen: Data fills every view and hides progress, Loading
        // shows progress, and any other state leaves the views as they are.
        viewModel.oldUiState.collect(this) { data ->
            if (data is LoadingOrData.Data) {
                val model = data.data
                binding.toolbar.title = model.title.getString(requireContext())
                binding.depotInstructionsLayout.updateViews(
                    model.operatingInstructions,
                    listOf(model.verificationCode)
                )
                binding.entryCode.text = model.verificationCode
                binding.packagesTitleView.text = model.packagesTitle.getString(requireContext())
                // The GIF is loaded only for a non-null, non-blank URL; otherwise instructionsGif
                // keeps its layout-defined visibility. The 8 dp corner radius is converted to
                // pixels for the current screen density.
                if (model.operatingInstructionsUrl?.isNotBlank() == true) {
                    val options = RequestOptions()
                        .transform(FitCenter(), RoundedCorners(8.dpToPx(requireContext())))
                    Glide.with(requireContext())
                        .load(model.operatingInstructionsUrl)
                        .apply(options)
                        .into(binding.instructionsGif)
                    binding.instructionsGif.visible()
                }
                binding.mainButton.text = model.buttonText.getString(requireContext())
                renderPackages(binding.packagesContainer, model.packagesInfo)
                // Progress is hidden only after all views have been filled, so partial content is
                // not shown without the spinner.
                binding.progressContainer.setProgress(false)
            } else if (data == LoadingOrData.Loading) {
                binding.progressContainer.setProgress(true)
            }
        }

        return binding.root
    }

    private fun renderPackages(
        container: LinearLayout,
        packagesInfo: List<PackagesTransferViewModel.PackageInfo>
    ) {
        // Clearing first makes each new Data emission replace the list instead of appending
        // duplicate rows.
        container.removeAllViews()
        // Example: package P1 with parcels A and B, then package P2 with none, gives the rows P1,
        // A, B, P2 in that order.
        packagesInfo.forEach { packageInfo ->
            container.addView(createPackageItem(container, packageInfo))
            packageInfo.parcelsId.forEach { parcelId ->
                container.addView(createParcelItem(container, parcelId))
            }
        }
    }

    private fun createPackageItem(layout: LinearLayout, packageInfo: PackagesTransferViewModel.PackageInfo): View {
        // Inflated without attaching; renderPackages adds the row itself. The text reads like "P1
        // - Jane" from packageId and recipientName.
        return PackageItemBinding.inflate(layoutInflater, layout, false).root.apply {
            text = buildString {
                append(packageInfo.packageId)
                append(" - ")
                append(packageInfo.recipientName)
            }
        }
    }

    private fun createParcelItem(layout: LinearLayout, parcelId: String): View {
        // Same pattern as the package row, with the parcel id as the only text.
        return ParcelItemBinding.inflate(layoutInflater, layout, false).root.apply {
            text = parcelId
        }
    }
}
