// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// the ids a user is known by.
package identity

class Identifiers {
    var deviceId: String? = null
    var clientUserId: String? = null
    var phone: String? = null
    var email: String? = null
    var shopId: String? = null
    var externalId: String? = null
    var customIdentifiers: Map<String, String> = emptyMap()

    override fun toString(): String =
        "Identifiers(clientUserId=$clientUserId, phone=$phone, email=$email, shopId=$shopId, externalId=$externalId, customIdentifiers=$customIdentifiers)"
}
