package sdksettings

import com.facebook.FacebookSdk

/** The Facebook SDK's settings the application sets before it creates its logger. */
object FacebookSettings {
    var autoInitEnabled: Boolean
        get() = FacebookSdk.getAutoInitEnabled()
        set(value) = FacebookSdk.setAutoInitEnabled(value)

    var applicationId: String?
        get() = FacebookSdk.getApplicationId()
        set(value) = FacebookSdk.setApplicationId(value!!)

    var clientToken: String?
        get() = FacebookSdk.getClientToken()
        set(value) = FacebookSdk.setClientToken(value)
}
