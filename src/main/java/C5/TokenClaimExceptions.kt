/*
 * Defines one open exception type for failed ID token claim checks and ten subclasses, one per
 * failure: a missing or mismatched iss, aud or azp claim, a missing sub, exp or iat claim, and an
 * expired token. Each only passes its message up, so callers can catch the base type or a single
 * case.
 */
package C5

/** A failed check of an ID token's claims (app.ui.util2.verifyIdToken); the message names the claim. */
open class TokenValidationException(message: String) : Exception(message)

class IssClaimMissingException(message: String) : TokenValidationException(message)
class IssClaimMismatchException(message: String) : TokenValidationException(message)
class SubClaimMissingException(message: String) : TokenValidationException(message)
class AudClaimMissingException(message: String) : TokenValidationException(message)
class AudClaimMismatchException(message: String) : TokenValidationException(message)
class ExpClaimMissingException(message: String) : TokenValidationException(message)
class IdTokenExpiredException(message: String) : TokenValidationException(message)
class IatClaimMissingException(message: String) : TokenValidationException(message)
class AzpClaimMissingException(message: String) : TokenValidationException(message)
class AzpClaimMismatchException(message: String) : TokenValidationException(message)
