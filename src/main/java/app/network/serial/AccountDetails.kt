package app.network.serial

import kotlinx.serialization.Serializable

/** Body of POST /save-new-customer; nothing in the app builds one yet. */
@Serializable
class AccountDetails
