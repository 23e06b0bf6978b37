/*
 * An event with no data, where the type alone signals that a user rated.
 */
package com.nornera.app.norbetra.driver.event

class UserRatedEvent
