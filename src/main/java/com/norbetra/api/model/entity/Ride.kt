package com.norbetra.api.model.entity

/**
 * A ride of the legacy API; only its life-cycle states are used by the app.
 */
class Ride {

    enum class State {
        CREATED,
        ACCEPTED,
        ARRIVED,
        STARTED,
        FINISHED,
        CANCELLED,
        FAILED,
    }
}
