/*
 * Bottom sheet states keyed by integer ids, with lookups that turn an id back into a state.
 */
package com.norbetra.android.core.navigation

enum class BottomSheetState(val id: Int) {

    DRAGGING(1),
    SETTLING(2),
    EXPANDED(3),
    COLLAPSED(4),
    HIDDEN(5),
    HALF_EXPANDED(6);

    companion object {
        /**
         * An unknown id falls back to HALF_EXPANDED, so from(42) returns HALF_EXPANDED.
         */
        fun from(id: Int): BottomSheetState {
            return when (id) {
                DRAGGING.id -> DRAGGING
                SETTLING.id -> SETTLING
                EXPANDED.id -> EXPANDED
                COLLAPSED.id -> COLLAPSED
                HIDDEN.id -> HIDDEN
                else -> HALF_EXPANDED
            }
        }

        // Maps SETTLING to HALF_EXPANDED
        fun getSafeState(id: Int): BottomSheetState {
            // Id 2 becomes 6 and yields HALF_EXPANDED; other ids go to from unchanged.
            return from(id.takeIf { it != SETTLING.id } ?: HALF_EXPANDED.id)
        }
    }
}
