package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.entity.User as UserMsg

/**
 * The signed-in user of the app: credentials kept on the device, profile from the server.
 */
interface User {

    val user: UserMsg
    var authToken: String?
    var mqttPushId: String?
    var userId: String?
    val firstName: String?
    val lastName: String?
    val email: String?
    val contactEmail: String?
    val phone: String?

    /**
     * True when the user has a token, whether or not his profile has been loaded yet.
     */
    val isLoggedIn: Boolean

    /**
     * Replaces the profile with the one the server sent.
     */
    fun update(user: UserMsg)
}
