package com.norbetra.android.infra.base.messaging

/**
 * FIFO queue that drops its oldest items once it holds more than [maxSize].
 */
class SizeLimitedQueue<T>(private val maxSize: Int) {

    init {
        require(maxSize > 0) { "maxSize must be positive" }
    }

    private val items = ArrayDeque<T>(maxSize)

    val size: Int
        @Synchronized get() = items.size

    @Synchronized
    fun push(item: T) {
        items.addLast(item)
        while (items.size > maxSize) {
            items.removeFirst()
        }
    }

    @Synchronized
    operator fun contains(item: T): Boolean = items.contains(item)

    @Synchronized
    fun toList(): List<T> = items.toList()
}

/**
 * Pushes [item] unless [array] already holds it. Returns true when it was pushed.
 */
fun <T> pushWhenNotContains(array: SizeLimitedQueue<T>, item: T): Boolean =
    synchronized(array) {
        if (item in array) {
            false
        } else {
            array.push(item)
            true
        }
    }
