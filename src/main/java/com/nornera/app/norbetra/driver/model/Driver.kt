/*
 * Keeps the signed-in driver's session. It pairs a persisted DriverData (auth token, push id, user
 * id) with an in-memory user profile that is not persisted. Each setter on the persisted fields
 * writes the whole DriverData as JSON through DriverPreferencer straight away. Setting the profile
 * with update also pushes the user id to Logger, Crashlytics and CoreAnalytics and then calls
 * analytics.identify. create rebuilds an instance from the saved JSON. The read-only properties
 * return fields of the current profile.
 */
package com.nornera.app.norbetra.driver.model

import com.nornera.api.taxi.value.CityInfo
import com.nornera.api.taxi.value.TaxiRideParams
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.analytics.Crashlytics
import com.norbetra.android.core.logger.Logger
import java.util.Date
import java.util.Locale
import com.nornera.api.taxi.entity.User as UserMsg
import com.nornera.api.taxi.value.Driver as DriverMsg

class Driver(
    private val gson: Gson,
    private val analytics: Analytics,
    private val mDriverPreferencer: DriverPreferencer,
    private val data: DriverData
) : User {
    /**
     * The SerializedName keys fix the JSON field names, so the stored JSON uses "mUser",
     * "mAuthToken" and "mMQTTPushId" whatever the Kotlin property names are.
     */
    class DriverData(
        @SerializedName("mUser")
        var user: UserData? = null,

        @SerializedName("mAuthToken")
        var authToken: String? = null,

        @SerializedName("mMQTTPushId")
        var mqttPushId: String? = null
    )

    class UserData(
        var id: String? = null
    )

    /**
     * Starts as an empty user with an empty driver, so the driver-based getters can read
     * user.driver before update has been called.
     */
    override var user: UserMsg = UserMsg().apply {
        driver = DriverMsg()
    }
        private set
    override var authToken: String?
        get() = data.authToken
        set(authToken) {
            data.authToken = authToken
            save()
        }
    override var mqttPushId: String?
        get() = data.mqttPushId
        set(mqttPushId) {
            data.mqttPushId = mqttPushId
            save()
        }
    override var userId: String?
        get() = data.user?.id
        set(userId) {
            // A fresh UserData replaces the old one rather than changing its id.
            data.user = UserData().apply {
                id = userId
            }
            save()
        }

    override val firstName: String?
        get() = user.firstName

    override val lastName: String?
        get() = user.surName

    override val email: String?
        get() = user.email

    override val contactEmail: String?
        get() = user.contactEmail

    override val phone: String?
        get() = user.phoneNumber

    /**
     * Login state depends only on whether a token is stored, not on the profile.
     */
    override val isLoggedIn: Boolean
        get() = data.authToken != null

    /**
     * Uses the working city's country and otherwise falls back to the device's default locale
     * country.
     */
    val currentCountryCode: String
        get() = user.driver.workingCity?.countryCode ?: Locale.getDefault().country

    val licenseNo: String?
        get() = user.driver.licenseNo

    val licenseExpiration: Date?
        get() = user.driver.licenseExpire

    override fun update(user: UserMsg) {
        // The saved id is rewritten and persisted only when it changes, so repeated updates for
        // the same user do not call save.
        if (user.id != userId) {
            data.user = UserData().apply {
                id = user.id
            }
            save()
        }

        Logger.setUserId(user.id)
        Crashlytics.setUserId(user.id)
        CoreAnalytics.setUserId(user.id)

        this.user = user
        analytics.identify(this)
    }

    private fun save() {
        val userJson = gson.toJson(data)
        mDriverPreferencer.saveUserJson(userJson)
    }

    val workingCity: CityInfo?
        get() = user.driver.workingCity

    val taxiId: String
        get() = user.driver.taxiId

    /**
     * Gives false when services is null or acceptsCreditCards is not true.
     */
    val isAcceptingCreditCards: Boolean
        get() = getDriverServices()?.acceptsCreditCards == true

    fun getDriverServices(): TaxiRideParams? {
        return user.driver.services
    }

    fun setDriverServices(driverServices: TaxiRideParams?) {
        // Changes only the in-memory profile, which save does not write.
        user.driver.services = driverServices
    }

    val collectOnDelivery: Boolean?
        get() = user.driver.collectOnDelivery

    fun reset() {
        // The token field is cleared directly without a save of its own, and the mqttPushId setter
        // on the next line saves both cleared values in one write.
        data.authToken = null
        mqttPushId = null

        val newUser = UserMsg()
        newUser.driver = DriverMsg()
        // Goes through update, so the tracking ids are reset and the saved user id is replaced
        // only if the new user's id differs from it.
        update(newUser)
    }

    companion object {
        fun create(gson: Gson, analytics: Analytics, driverPreferencer: DriverPreferencer): Driver {
            val userString = driverPreferencer.getUserJson()
            // Null or empty JSON gives a default DriverData with every field null, so isLoggedIn
            // is false.
            val data: DriverData = if (userString.isNullOrEmpty()) {
                // no saved driver data yet
                DriverData()
            } else {
                gson.fromJson(
                    userString,
                    DriverData::class.java
                )
            }
            return Driver(gson, analytics, driverPreferencer, data)
        }
    }
}
