/*
 * Defines two pause modes for inquiries, NORMAL and IN_RIDE.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

enum class PauseInquiriesMode {
    NORMAL,
    IN_RIDE,
}
