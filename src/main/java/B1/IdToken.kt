package B1

import java.util.Date

/** The claims of a decoded ID token that app.ui.util2.verifyIdToken checks (iss, sub, aud, exp, iat, azp). */
class IdToken(
    val issuer: String?,
    val subject: String?,
    val audience: List<String>,
    val expiresAt: Date?,
    val issuedAt: Date?,
    val authorizedParty: String?,
)
