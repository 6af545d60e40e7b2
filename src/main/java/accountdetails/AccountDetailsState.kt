/*
 * Immutable snapshot of the account form: field values, change and submit flags, and errors.
 */
package accountdetails

data class AccountDetailsState(
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val hasChanged: Boolean,
    val isSubmitting: Boolean,
    val formErrors: List<Any?>
)
