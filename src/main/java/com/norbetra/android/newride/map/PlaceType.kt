/*
 * The kinds a Place can have: a stop, the taxi or the orderer.
 */
package com.norbetra.android.newride.map

enum class PlaceType {
    STOP,
    TAXI,
    ORDERER
}
