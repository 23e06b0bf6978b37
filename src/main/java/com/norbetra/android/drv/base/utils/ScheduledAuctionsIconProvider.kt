/*
 * Prefetches icons for scheduled auction markers and caches them by URL, so markers can later look
 * them up without suspending. The public download gathers icon URLs, fetches each uncached one in
 * parallel on the IO dispatcher and stores it in a shared map. getDrawable only reads that map. It
 * returns null for a URL that is not yet fetched or whose fetch failed.
 */
package com.norbetra.android.drv.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norbetra.android.basedrv.di.BaseDrvScope
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.resize
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.ScheduledAuctionMarker
import com.norbetra.android.drv_open_api.models.ScheduledSingleAuction
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

@BaseDrvScope
class ScheduledAuctionsIconProvider @Inject constructor(
        private val context: Context
) {

    /**
     * Keyed by icon URL; the shown code only adds entries and never removes them.
     */
    private val drawables: MutableMap<String, Drawable> = mutableMapOf()

    suspend fun download(auctions: List<ScheduledAuction>): Any = try {
        withContext(Dispatchers.IO) {
            // distinct means two auctions that share a URL start only one request, for example
            // three auctions with two URLs give two loads.
            auctions.filterIsInstance<ScheduledSingleAuction>()
                    .mapNotNull { it.info.marker.iconUrl }
                    .distinct()
                    .map { url -> async { if (drawables[url] == null) drawables[url] = download(url) } }
                    .awaitAll()
        }
    } catch (e: Exception) {
        // If any load throws, awaitAll rethrows it here and it is only logged; icons stored before
        // the failure stay cached.
        Logger.datadog(ScheduledAuctionsIconProvider::class, "", throwable = e)
    }

    fun getDrawable(marker: ScheduledAuctionMarker): Drawable? {
        return drawables[marker.iconUrl]
    }

    /**
     * Bridges Glide's callback target into a suspending call that resumes once.
     */
    private suspend fun download(url: String): Drawable = suspendCoroutine { continuation ->
        Glide.with(context)
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Resumes with the loaded drawable after resize with 16.dpToPx(context).
                        continuation.resume(resource.resize(16.dpToPx(context)))
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        Logger.logcat("onLoadCleared", ScheduledAuctionsIconProvider::class)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Turns a failed load into an exception for the awaiting caller.
                        continuation.resumeWithException(IllegalStateException("Icon load failed: $url"))
                    }
                })
    }
}
