/*
 * Fills the depot info section from an optional driver note and optional depot details. The whole
 * section is hidden only when the note is blank and the details hold neither pictures nor
 * description. Otherwise the picture pager, the description and the note are each shown or hidden
 * on their own.
 */
package com.norbetra.android.newride.depot

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.drv_open_api.models.DeliveryDepotDetails
import com.norbetra.android.newride.databinding.DepotInfoBinding
import com.norbetra.android.newride.delivery.render
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

fun DepotInfoBinding.render(
    noteForDriverText: String?,
    depotDetails: DeliveryDepotDetails?,
    noteClickListener: (String) -> Unit
) {
    // With a blank note but a non-blank description, the section stays visible and only the pager
    // is hidden.
    if (noteForDriverText.isNullOrBlank() && isEmpty(depotDetails)) {
        root.gone()
        return
    }

    root.visible()

    // Plain let rather than ?.let, so null details still reach the check below and hide the pager.
    depotDetails?.destinationPictureUrls.let { urls ->
        if (urls.isNullOrEmpty()) {
            viewPager.gone()
        } else {
            viewPager.adapter = ImageAdapter(urls)
            // Turning off clipping lets neighbouring pages draw into the padding beside the
            // current page.
            viewPager.clipToPadding = false
            viewPager.clipChildren = false
            viewPager.offscreenPageLimit = 3
            // The pager's first child is its internal RecyclerView, which is where overscroll has
            // to be turned off.
            viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val compositePageTransformer = CompositePageTransformer()
            // Adds an 8dp gap between adjacent pages while they scroll.
            compositePageTransformer.addTransformer(MarginPageTransformer(8.dpToPx(root.context)))
            viewPager.setPageTransformer(compositePageTransformer)
            viewPager.visible()
        }
    }

    depotDetails?.destinationDescription.let { description ->
        if (description.isNullOrBlank()) {
            boxDescription.gone()
        } else {
            boxDescription.text = description
            boxDescription.visible()
        }
    }

    noteForDriver.render(noteForDriverText, noteClickListener, true)
}

/**
 * True when details are null, or when the description is blank and the picture list is empty.
 */
private fun isEmpty(depotDetails: DeliveryDepotDetails?): Boolean {
    return depotDetails == null ||
        depotDetails.destinationDescription.isBlank() && depotDetails.destinationPictureUrls.isEmpty()
}
