/*
 * Shows a dialog that lists a delivery stop's packages under a title chosen by the delivery kind,
 * and closes it through the dialog flow when okay is tapped. The fragment reads a Params from its
 * arguments, converts each PackageWrapper back to a Package, and hands the list to a private
 * adapter. Each view holder renders one package with toPackageItemText. Injection runs in
 * onCreate, so dialogScreenFlow is set before onViewCreated installs the click listener that uses
 * it.
 */
package com.norbetra.android.newride.delivery

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.PackageWrapper
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.DeliveryKind
import com.norbetra.android.newride.databinding.ItemPackageBinding
import com.norbetra.android.newride.databinding.PackagesFragmentBinding
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.navigation.DialogScreenFlow
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class PackagesFragment : Fragment(R.layout.packages_fragment) {

    private val binding: PackagesFragmentBinding by viewBinding(
        PackagesFragmentBinding::bind,
    )

    @Inject
    lateinit var dialogScreenFlow: DialogScreenFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is unchecked. If the arguments are missing, or hold another type under this
        // key, it throws, so the screen must be opened with a Params stored here.
        val params = arguments?.get("ASSISTED_KEY") as Params

        val titleRes = when (params.deliveryKind) {
            DeliveryKind.PICKUP -> R.string.packages_fragment_pickup_title
            DeliveryKind.DROPOFF -> R.string.packages_fragment_dropoff_title
            // RETURN has no title of its own and shows the drop-off title.
            DeliveryKind.RETURN -> R.string.packages_fragment_dropoff_title
        }
        binding.title.setText(titleRes)

        binding.recycler.adapter = PackagesAdapter(
            items = params.packages.map(PackageWrapper::toSource),
        )

        binding.okay.setOnClickListener {
            dialogScreenFlow.hideDialog()
        }
    }

    private class ItemPackageViewHolder(
        private val binding: ItemPackageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The pieces suffix is read once per holder rather than on every bind.
         */
        private val pcsText = binding.root.context.getString(R.string.pcs)

        fun bind(item: Package) {
            binding.packageInfo.text = item.toPackageItemText(pcsText)
        }
    }

    private class PackagesAdapter(
        private val items: List<Package>,
    ) : RecyclerView.Adapter<ItemPackageViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPackageViewHolder =
            ItemPackageViewHolder(ItemPackageBinding.inflate(LayoutInflater.from(parent.context), parent, /* attachToParent = */false))

        override fun onBindViewHolder(holder: ItemPackageViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    /**
     * Parcelable so it can travel in the fragment's Bundle arguments.
     */
    @Parcelize
    data class Params(
        val packages: List<PackageWrapper>,
        val deliveryKind: DeliveryKind,
    ) : Parcelable

    enum class Kind {
        PICKUP,
        DROPOFF,
        FALLBACK,
    }
}
