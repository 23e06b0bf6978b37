/*
 * Tells a Path built from the active route from the next one.
 */
package com.norbetra.android.newride.map

enum class PathType {
    ACTIVE,
    NEXT
}
