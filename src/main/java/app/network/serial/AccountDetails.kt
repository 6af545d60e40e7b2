package app.network.serial

import kotlinx.serialization.Serializable

/**
 * Body of POST /save-new-customer (AccountSessionManager.createAccount): the customer the storefront sign-up just
 * created (its plain id and e-mail, as stored), the names and the marketing consent.
 */
@Serializable
class AccountDetails(
    val user_id: String?,
    val email: String?,
    val first_name: String,
    val last_name: String,
    val accepts_marketing: Boolean,
)
