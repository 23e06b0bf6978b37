package com.norbetra.android.core.navigation

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.norbetra.android.core.utils.runOnStart
import com.norbetra.android.core.utils.runOnStop
import com.norbetra.android.core.utils.runOnUiThread
import okhttp3.internal.toImmutableList

/**
 * Holds NewTransactions while the tracked activity is stopped and runs them through a main-looper
 * handler while it is started. init hooks start and stop callbacks that flip canCommit and flush
 * the queue.
 */
internal class TransactionContainer {
    private var currentActivityHashCode: Int? = null

    private val transactions = mutableListOf<NewTransaction>()
    private var canCommit = false
    private val handler = Handler(Looper.getMainLooper())

    fun init(activity: AppCompatActivity) {
        activity.runOnStart {
            currentActivityHashCode = activity.hashCode()
            canCommit = true
            // Snapshot then clear, so the queue is empty before the pending transactions pass back
            // through commit.
            val pending = transactions.toImmutableList()
            transactions.clear()
            pending.forEach { commit(it) }
        }
        activity.runOnStop {
            val current = currentActivityHashCode
            val closedActivityCode = activity.hashCode()
            // Only the most recently started activity can disable commits. If A starts, then B
            // starts, then A stops, the stored hash is B's, so canCommit stays true.
            if (current != null && current == closedActivityCode) canCommit = false
        }
    }

    fun commit(transaction: NewTransaction) {
        if (canCommit) {
            handler.runOnUiThread {
                transaction.execute()
            }
        } else {
            transactions.add(transaction)
        }
    }
}
