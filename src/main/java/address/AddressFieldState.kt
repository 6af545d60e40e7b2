package address

/** One field of the address form: its text, whether it passed validation, and its error message. */
data class AddressFieldState(
    val type: AddressFormData,
    val data: String,
    val isCompleted: Boolean,
    val error: String,
)
