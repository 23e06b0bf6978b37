package com.nornera.app.norbetra.driver.inquiry

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.infra.core.time.ServerTime
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/***
 *
 * This class is used to identify totalCount of active pending offers the driver has
 * You can add inquiry by using add method
 * You can remove inquiry by using remove method
 * You can get the active auction count by calling [activeAuctionsCountFlow] -> Only updated after add or remove methods are called
 *
 * This method uses expiration timer which is calculated from inquiry's created time + responseTime + 60seconds
 *
 */
@DriverScope
class PendingOffersService @Inject constructor(
    private val serverTime: ServerTime
) {
    
    // cache which is used to identify that inquiry was expired
    class LimitedQueue<E>(private val limit: Int) : LinkedList<E>() {
        /**
         * Drops the oldest ids from the head once size exceeds the limit, so with a limit of 50
         * the 51st add evicts the first.
         */
        override fun add(element: E): Boolean {
            val added = super.add(element)
            while (added && size > limit) {
                super.remove()
            }
            return added
        }
    }
    
    // list of active auctions' IDs
    private val activeAuctions = MutableStateFlow<List<String>>(listOf())
    /**
     * StateFlow skips equal lists, so removing an id that is not active emits no new count.
     */
    val activeAuctionsCountFlow: Flow<Int> = activeAuctions.map { it.size }
    val activeAuctionsCount: Int get() = activeAuctions.value.size
    
    // active timers for auctions
    private val pendingOffersTimerMap = hashMapOf<String, Disposable>()
    
    // limited queue implemented via LimitedQueue
    private val expiredInquiriesCache = LimitedQueue<String>(50)
    
    // add new inquiry
    fun add(inquiry: Inquiry) {
        // check if inquiry is expired
        if (expiredInquiriesCache.remove(inquiry.id)) {
            // The offer went down before it was added, so it is never counted. The id is consumed
            // here, so a second add of it would be counted.
            return
        }
        
        // add auction to list
        activeAuctions.value += inquiry.id
        
        // create timer to remove inquiry
        val timer = inquiry.id to Completable
            .timer(offerTtl(inquiry), TimeUnit.MILLISECONDS)
            .subscribe { remove(inquiry.id) }
        pendingOffersTimerMap += timer
    }
    
    fun inquiryDown(inquiryId: String) {
        if (inquiryId in activeAuctions.value) {
            remove(inquiryId)
        } else {
            // A down that arrives before its add is remembered so that the later add is ignored.
            // Only the last 50 such ids are kept.
            expiredInquiriesCache.add(inquiryId)
        }
    }
    
    // remove inquiry
    fun remove(inquiryId: String) {
        // clear timer for auction
        pendingOffersTimerMap.remove(inquiryId)?.dispose()
        // remove auction from active auctions
        activeAuctions.value = activeAuctions.value.filter { it != inquiryId }
    }
    
    fun clear() {
        // clear list of active pending offers
        activeAuctions.value = listOf()
        
        // dispose active timers for pending offers
        pendingOffersTimerMap.forEach { it.value.dispose() }
        // Clear the map after disposing so a later remove() finds no stale timers.
        pendingOffersTimerMap.clear()
        
        // clear cache for inquiries
        expiredInquiriesCache.clear()
    }
    
    // time left until the offer expires, never negative
    private fun offerTtl(inquiry: Inquiry): Long = inquiry.run {
        // Created 12:00:00 with a 30 s response time expires at 12:01:30. At server time 12:01:00
        // this gives 30000 ms; past expiry it gives 0 and the timer fires at once.
        max(0L, created
            .plusSeconds(responseTime.seconds + 60)
            .toEpochMilli() - serverTime.timeMillis()
        )
    }
}
