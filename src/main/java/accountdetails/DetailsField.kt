package accountdetails

/** The e-mail field of the account details form: the form state, whose [value] is its e-mail. */
typealias DetailsField = AccountDetailsState

/** The e-mail that the field shows. */
val DetailsField.value: String get() = email

/** The form is being saved: a submit is in flight. */
val AccountDetailsState.isSaving: Boolean get() = isSubmitting
