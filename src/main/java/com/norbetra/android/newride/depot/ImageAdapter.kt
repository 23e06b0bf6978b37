/*
 * Shows a fixed list of image URLs in a RecyclerView, one item per URL. Each view holder loads its
 * URL with Glide straight into its root view. The image is fitted inside the view bounds and its
 * corners are rounded by 8 dp, converted to pixels for that context. The list is set at
 * construction and this adapter never changes it.
 */
package com.norbetra.android.newride.depot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.newride.databinding.ItemImageBinding

class ImageAdapter(
    private val items: List<String>,
) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loading into the same target view replaces any earlier Glide request for it, so a
         * recycled holder shows the new URL rather than the old one.
         */
        fun bind(destinationPicturesUrl: String) {
            Glide.with(binding.root.context)
                .load(destinationPicturesUrl)
                .transform(
                    MultiTransformation(
                        FitCenter(),

                        RoundedCorners((8.dpToPx(binding.root.context)))

                    )
                )
                .into(binding.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The parent is passed so the item's layout params resolve, but attachToRoot is false
        // because RecyclerView adds the view itself.
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
