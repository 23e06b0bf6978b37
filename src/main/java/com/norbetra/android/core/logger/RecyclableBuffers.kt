package com.norbetra.android.core.logger

/**
 * Per-thread scratch buffers, so hot logging paths don't allocate.
 */
object RecyclableBuffers {

    private const val PARSE_BUFFER_SIZE = 32

    private val parseBuffer = ThreadLocal<CharArray>()

    /**
     * The same array is returned again on this thread, so the caller must be done with it before
     * the next call.
     */
    @JvmStatic
    fun parseBuffer(): CharArray {
        return parseBuffer.get() ?: CharArray(PARSE_BUFFER_SIZE).also { parseBuffer.set(it) }
    }
}
