package accountdetails

/** The e-mail that the field shows. */
val AccountDetailsState.value: String get() = email

/** The form is being saved: a submit is in flight. */
val AccountDetailsState.isSaving: Boolean get() = isSubmitting
